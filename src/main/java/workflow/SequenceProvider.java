package workflow;

/**
 * Counts the days with a daily balance record, today included.
 */
public interface SequenceProvider {
    int countTodayRows();
}
