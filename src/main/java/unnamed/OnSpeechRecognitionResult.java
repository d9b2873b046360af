/*
 * Query event carrying one recognised speech string, compared and hashed by that string alone.
 */
package unnamed;

public final class OnSpeechRecognitionResult implements QueryEvent {
    public final String result;

    public OnSpeechRecognitionResult(String result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        // result must be non-null, because equals and hashCode dereference it and would throw
        // NullPointerException.
        if ((obj instanceof OnSpeechRecognitionResult) && this.result.equals(((OnSpeechRecognitionResult) obj).result)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.format("OnSpeechRecognitionResult(result=", this.result, ")");
    }
}
