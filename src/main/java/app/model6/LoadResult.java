package app.model6;

import java.util.List;

import app.sync.request.DownloadCategory;

/**
 * One downloaded batch of a table: the records read from it and the errors of the rows that could
 * not be read.
 */
public class LoadResult<T> {

    private final DownloadCategory category;
    private final List<T> records;
    private final List<String> errors;

    public LoadResult(DownloadCategory category, List<T> records, List<String> errors) {
        this.category = category;
        this.records = records;
        this.errors = errors;
    }

    public List<T> getRecords() {
        return records;
    }
}
