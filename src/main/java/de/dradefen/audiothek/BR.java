package de.dradefen.audiothek;

/** Ids of the data binding variables; 0 stands for a change of the whole observable. */
public class BR {
  public static final int _all = 0;
}
