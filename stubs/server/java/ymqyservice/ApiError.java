/*
 * Stand-in for the app's backend (ymqyservice): a refused request (non-zero status, Chinese msg).
 */
package ymqyservice;

public class ApiError extends RuntimeException {
    public final int status;

    public ApiError(int status, String msg) {
        super(msg);
        this.status = status;
    }

    /** Status 1: the usual "wrong or missing parameter / not allowed" refusal. */
    public ApiError(String msg) {
        this(1, msg);
    }
}
