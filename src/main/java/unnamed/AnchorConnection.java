/*
 * Models one anchor (a side, center or baseline) of a ConstraintWidget and its link to another
 * anchor. connectTo stores the target and adds this anchor to the target's dependents set, so each
 * link is recorded at both ends; reset removes both ends again. Three margin values are kept:
 * offset is the connection margin, pendingOffset is the margin used when the target's owner has
 * visibility 8, and margin with hasValue is a separately resolved value. canConnect decides which
 * anchor type pairs may be linked, and getTargetAnchor returns the opposite side of the same
 * widget.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable$Type;
import androidx.constraintlayout.core.widgets.ConstraintAnchor$Type;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Anchor for a constraint
 */
public final class AnchorConnection {
  public final ConstraintWidget owner;
  public final ConstraintAnchor$Type type;
  // Anchors that are connected to this one
  public HashSet dependents;
  /**
   * The anchor this one is linked to; null means unconnected, which is what isConnected tests.
   */
  public AnchorConnection target;
  public int margin;
  public int offset;
  public int pendingOffset;
  public boolean hasValue;
  public SortableRecord solverVariable;

  public AnchorConnection(ConstraintWidget owner, ConstraintAnchor$Type type) {
    this.dependents = null;
    this.offset = 0;
    // Integer.MIN_VALUE is the "no gone margin" marker that getMarginSize and reset rely on.
    this.pendingOffset = Integer.MIN_VALUE;
    this.owner = owner;
    this.type = type;
  }

  /**
   * Links without a gone margin and without forcing, so canConnect must accept the pair or nothing
   * changes; the success flag is dropped.
   */
  public final void connect(AnchorConnection target, int margin) {
    this.connectTo(
            (target),
            margin,
            Integer.MIN_VALUE,
            false);
  }

  public final boolean connectTo(
          AnchorConnection target,
          int margin,
          int goneMargin,
          boolean forceConnection) {
    // A null target disconnects instead of connecting, and still reports success.
    if (target == null) {
      this.reset();
      return true;
    }
    // forceConnection skips the anchor type check entirely.
    if (!forceConnection && !this.canConnect((target))) {
      return false;
    }

    this.target = target;
    // The dependents set is created lazily on the first link made to the target.
    if (this.target.dependents == null) {
      this.target.dependents = new HashSet();
    }
    HashSet dependents = this.target.dependents;
    if (dependents != null) {
      dependents.add(this);
    }

    // offset receives the normal margin and pendingOffset the gone margin.
    this.offset = margin;
    this.pendingOffset = goneMargin;

    return true;
  }

  /**
   * For each anchor linked to this one, hands that anchor's owner widget to
   * DoubleUtils.findDependents with the same group, container and system; does nothing when no
   * anchor depends on this one.
   */
  public final void addDependentsToSolver(
          int group,
          WidgetGroup system,
          ArrayList container) {
    HashSet dependents = this.dependents;
    if (dependents != null) {
      for (Object element : dependents) {
        AnchorConnection target = (AnchorConnection) element;
        DoubleUtils.findDependents(
                (target.owner),
                group,
                (container),
                system);
      }
    }
  }

  /**
   * Return the resolved margin, or 0 if none has been set
   */
  public final int getMargin() {
    // hasValue is set only by setMargin and cleared by reset, so before a margin is resolved this
    // reads as 0.
    if (!this.hasValue) {
      return 0;
    }
    return this.margin;
  }

  /**
   * Return the margin to apply to this anchor, handling visibility/gone.
   */
  public final int getMarginSize() {
    // An owner with visibility 8 contributes no margin at all.
    if (this.owner.mVisibility == 8) {
      return 0;
    }
    // Example: offset 16 and pendingOffset 4 with the target's owner at visibility 8 gives 4; if
    // pendingOffset is still Integer.MIN_VALUE, 16 is returned instead.
    if (this.pendingOffset != Integer.MIN_VALUE && this.target != null && this.target.owner.mVisibility == 8) {
      return this.pendingOffset;
    }
    return this.offset;
  }

  /**
   * Maps a side to the opposite side of the same owner, so LEFT gives mRight and TOP gives
   * mBottom; center, baseline and NONE types have no opposite and yield null.
   */
  public final AnchorConnection getTargetAnchor() {
    ConstraintAnchor$Type type = this.type;
    switch (type) {
      case LEFT: {
        return this.owner.mRight;
      }
      case RIGHT: {
        return this.owner.mLeft;
      }
      case TOP: {
        return this.owner.mBottom;
      }
      case BOTTOM: {
        return this.owner.mTop;
      }
      case BASELINE:
      case CENTER:
      case CENTER_X:
      case CENTER_Y:
      case NONE: {
        return null;
      }
      default: {
        CoroutineErrors.unexpectedValue(type.name());
        return null;
      }
    }
  }

  /**
   * True when some dependent anchor's owner is also linked on the opposite side, for example a
   * dependent LEFT anchor whose owner's mRight has a target.
   */
  public final boolean hasVisibleDependents() {
    HashSet dependents = this.dependents;
    if (dependents == null) {
      return false;
    }
    for (Object element : dependents) {
      AnchorConnection opposite = ((AnchorConnection) element).getTargetAnchor();
      if (opposite != null && opposite.isConnected()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Return true if the anchor has a connection
   */
  public final boolean isConnected() {
    return this.target != null;
  }

  /**
   * Return true if it is possible to connect this anchor to the given to anchor.
   */
  public final boolean canConnect(AnchorConnection toAnchor) {
    if (toAnchor == null) {
      return false;
    }
    ConstraintWidget toOwner = toAnchor.owner;
    ConstraintAnchor$Type toConnection = toAnchor.type;
    ConstraintAnchor$Type thisConnection = this.type;
    // Matching types are always allowed except BASELINE, which needs both owners to have
    // hasBaseline set.
    if (toConnection == thisConnection) {
      return thisConnection != ConstraintAnchor$Type.BASELINE
              || ((toOwner.hasBaseline) && this.owner.hasBaseline);
    } else {
      // Mismatched types: LEFT and RIGHT accept each other, TOP and BOTTOM accept each other,
      // BASELINE accepts anything but LEFT or RIGHT, CENTER rejects BASELINE, CENTER_X and
      // CENTER_Y, and NONE, CENTER_X and CENTER_Y accept nothing else.
      switch (thisConnection) {
        case NONE:
        case CENTER_X:
        case CENTER_Y: {
          return false;
        }
        case LEFT:
        case RIGHT: {
          boolean connectionsValid =
                  (toConnection == ConstraintAnchor$Type.LEFT)
                          || (toConnection == ConstraintAnchor$Type.RIGHT);
          // A Guideline also accepts a side link to its center line: LEFT to a Guideline's
          // CENTER_X is valid, LEFT to a plain widget's CENTER_X is not.
          if (!(toOwner instanceof Guideline)) {
            return connectionsValid;
          }
          return connectionsValid
                  || ((toConnection == ConstraintAnchor$Type.CENTER_X));
        }
        case TOP:
        case BOTTOM: {
          boolean connectionsValid =
                  (toConnection == ConstraintAnchor$Type.TOP)
                          || (toConnection == ConstraintAnchor$Type.BOTTOM);
          if (!(toOwner instanceof Guideline)) {
            return connectionsValid;
          }
          return connectionsValid
                  || ((toConnection == ConstraintAnchor$Type.CENTER_Y));
        }
        case BASELINE: {
          return (toConnection != ConstraintAnchor$Type.LEFT)
                  && (toConnection != ConstraintAnchor$Type.RIGHT);
        }
        case CENTER: {
          return (toConnection != ConstraintAnchor$Type.BASELINE)
                  && (toConnection != ConstraintAnchor$Type.CENTER_X)
                  && (toConnection != ConstraintAnchor$Type.CENTER_Y);
        }
        default: {
          CoroutineErrors.unexpectedValue(thisConnection.name());
          return false;
        }
      }
    }
  }

  /**
   * Unregisters this anchor from its target and drops the target's set once it is empty, so
   * addDependentsToSolver and hasVisibleDependents on the target stop seeing it, then restores
   * every field to its constructor default.
   */
  public final void reset() {
    if (this.target != null) {
      HashSet dependents = this.target.dependents;
      if (dependents != null) {
        dependents.remove(this);
        if (this.target.dependents.size() == 0) {
          this.target.dependents = null;
        }
      }
    }

    this.dependents = null;
    this.target = null;
    this.margin = 0;
    this.offset = 0;
    this.pendingOffset = Integer.MIN_VALUE;
    this.hasValue = false;
  }

  /**
   * Creates an UNRESTRICTED solver variable on first call and resets the existing one afterwards,
   * so this anchor keeps the same variable object.
   */
  public final void ensureSolverVariable() {
    SortableRecord variable = this.solverVariable;
    if (variable == null) {
      this.solverVariable = (new SortableRecord((SolverVariable$Type.UNRESTRICTED)));
    } else {
      variable.reset();
    }
  }

  /**
   * Stores the resolved margin and marks it present so getMargin stops returning 0.
   */
  public final void setMargin(int margin) {
    this.margin = margin;
    this.hasValue = true;
  }

  @Override
  public final String toString() {
    // Owner debug name and anchor type joined by a colon, such as "button:LEFT".
    return this.owner.mDebugName + ":" + this.type.toString();
  }
}
