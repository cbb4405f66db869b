/*
 * The state of one piece of data loaded from the backend or the database: loading, success with
 * its data, or error with the reason (and whatever data came with it).
 */
package resource;

public class Resource<T> {

    public enum Status { LOADING, SUCCESS, ERROR }

    public final Status status;
    public final boolean success;
    public final boolean loading;
    public final T data;
    public final ResourceError error;
    public final String message;
    /** The same state under the names other callers read. */
    public final boolean isLoading, isSuccess, isError, successful;
    public final T content;

    public Resource(boolean success, T data, ResourceError error) {
        this(success ? Status.SUCCESS : error != null ? Status.ERROR : Status.LOADING, success, data, error);
    }

    private Resource(Status status, boolean success, T data, ResourceError error) {
        this.status = status;
        this.success = success;
        this.loading = status == Status.LOADING;
        this.data = data;
        this.error = error;
        this.message = error != null ? error.getMessage() : null;
        this.isLoading = loading;
        this.isSuccess = success;
        this.successful = success;
        this.isError = status == Status.ERROR;
        this.content = data;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, true, data, null);
    }

    public static <T> Resource<T> error(String message) {
        return new Resource<>(Status.ERROR, false, null, new ResourceError(message));
    }

    public static <T> Resource<T> error(T data, ResourceError error) {
        return new Resource<>(Status.ERROR, false, data, error != null ? error : new ResourceError(null));
    }

    public static <T> Resource<T> errorWithData(T data, ResourceError error) {
        return error(data, error);
    }

    /**
     * Loading, with the data known so far; the flag says whether that data already counts as a
     * success.
     */
    public static <T> Resource<T> loading(T data, boolean success) {
        return new Resource<>(Status.LOADING, success, data, null);
    }

    public static <T> Resource<T> of(T data, boolean success) {
        return loading(data, success);
    }

    public static <T> Resource<T> initial(T data, boolean success) {
        return loading(data, success);
    }

    public static <T> Resource<T> create(T data, boolean success) {
        return loading(data, success);
    }

    public final boolean isLoading() {
        return loading;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final boolean isError() {
        return isError;
    }

    public final T getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    public final String errorMessage() {
        return message;
    }

    public final String getErrorMessage() {
        return message;
    }

    public final String message() {
        return message;
    }

    public final boolean hasError() {
        return isError;
    }

    public final boolean hasMessage() {
        return message != null;
    }
}
