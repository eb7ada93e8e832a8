package imageloader;

public class LoadException {
    /**
     * Instantiates a new Load error.
     *
     * @param type the type
     * @param cause the cause
     */
    public LoadException(ErrorType type, Throwable cause) {
    }


    /**
     * Broad categories of cause, given together with the cause when a load fails.
     */
    public enum ErrorType {
        IO_ERROR,
        DECODING_ERROR,
        NETWORK_DENIED,
        OUT_OF_MEMORY,
        UNKNOWN
    }
}
