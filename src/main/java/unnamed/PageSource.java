/*
 * A Component that also exposes a Source through getSource.
 */
package unnamed;

public interface PageSource extends Component {
    Source getSource();
}
