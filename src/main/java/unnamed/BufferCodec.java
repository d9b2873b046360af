/*
 * Contract for a buffer-driven component with untyped input and output objects.
 */
package unnamed;

public interface BufferCodec {
    void play();

    void setPosition(long j);

    Object getOutput();

    Object getInput();

    void configure(SizedBuffer sizedBuffer);

    void flush();
}
