package api;

/** Stand-in for Play services' ApiException: a failure with its status. */
public final class StatusException extends Exception {
    public final Status status;

    public StatusException(int statusCode) {
        super("status " + statusCode);
        this.status = new Status(statusCode);
    }

    /** Stand-in for Play services' Status. */
    public static final class Status {
        public final int statusCode;

        public Status(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
