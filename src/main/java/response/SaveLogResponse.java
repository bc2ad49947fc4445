package response;

/**
 * Reply of SaveLogData: only its zero code counts.
 */
public class SaveLogResponse {
}
