/*
 * Abstract source whose produce method returns a ProducerResult.
 */
package unnamed;

public abstract class ResultProducer {
  public abstract ProducerResult produce();
}
