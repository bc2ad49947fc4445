package workflow;

/**
 * Counts today's daily balance records.
 */
public interface ConfigProvider {
    int countToday();
}
