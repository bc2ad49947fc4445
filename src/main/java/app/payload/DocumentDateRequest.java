package app.payload;

import java.util.Date;
import java.util.Map;

import app.model8.ReportType;

/**
 * Request document content for the specified date and series number.
 */
public class DocumentDateRequest extends ReportRequest {

    private final String number;
    private final String date;

    /**
     * Either field may be null; toParams then leaves out its key.
     */
    private DocumentDateRequest(String number, String date) {
        super(ReportType.DAILY);
        this.number = number;
        this.date = date;
    }

    /**
     * @param date may be null
     * @param number may be null
     */
    public DocumentDateRequest(String number, Date date) {
        // The date is formatted once here, so later changes to the Date do not affect the request.
        this(number, date == null ? null : DATE_FORMAT.format(date));
    }

    @Override
    public Map<String, String> toParams() {
        Map<String, String> params = super.toParams();
        if (number != null) {
            params.put("cislo", number);
        }
        if (date != null) {
            params.put("datum", date);
        }
        return params;
    }
}
