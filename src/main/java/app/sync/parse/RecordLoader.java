/*
 * Parses every row of a download request into records, collecting per-row errors instead of
 * stopping. load resets the request, record and error fields, then loads each index in turn. The
 * private helpers read those fields, so they work only during a load, and one instance should not
 * run two loads at once.
 */
package app.sync.parse;

import java.util.ArrayList;
import java.util.List;

import app.model6.LoadResult;
import app.model6.RemoteRecord;

import app.sync.request.DownloadCategory;
import app.sync.request.DownloadRequest;

import org.json.JSONArray;

public class RecordLoader<T extends RemoteRecord> {

    private final DownloadCategory category;
    private final JsonParser<T> parser;

    private DownloadRequest request;
    private List<T> records;
    private List<String> errors;

    public RecordLoader(DownloadCategory category, JsonParser<T> parser) {
        this.category = category;
        this.parser = parser;
    }

    private T parseRecord(int i, JSONArray json, String[] headers) {
        try {
            return parser.parse(json, headers);
        } catch (Exception ex) {
            logError(i, ex);
            return null;
        }
    }

    private void loadRecord(int i) {
        JSONArray json = loadArray(i);
        T record = parseRecord(i, json, this.request.getKeys());
        // The record is added even when it is null, so records keep one entry per row: with three
        // rows and row 1 failing, records is [r0, null, r2].
        records.add(record);
    }

    private void logError(int row, Exception ex) {
        // Entries read category:row:exception, for example LINE:4: followed by the exception's
        // text.
        errors.add(category + ":" + row +":" + ex);
    }

    private JSONArray loadArray(int i) {
        try {
            return request.getData().getJSONArray(i);
        } catch (Exception ex) {
            logError(i, ex);
            // The null array is still handed to the parser for this row.
            return null;
        }
    }

    public LoadResult<T> load(DownloadRequest request) {
        this.request = request;
        this.records = new ArrayList<>();
        this.errors = new ArrayList<>();

        int limit = request.getData().length();
        int i = 0;
        for (; i < limit; i++) {
            this.loadRecord(i);
        }

        return new LoadResult<T>(category, records, errors);
    }
}
