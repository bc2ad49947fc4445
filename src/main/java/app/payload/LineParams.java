/*
 * Carries a document, a company id and a line as strings, and writes them as the doklad, firmaid
 * and linka request parameters.
 */
package app.payload;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters for a document, company and line.
 */
public class LineParams implements RequestParams {

    private final String document;
    private final String companyId;
    private final String line;

    public LineParams(String document, String companyId, String line) {
        this.document = document;
        this.companyId = companyId;
        this.line = line;
    }

    @Override
    public Map<String, String> toParams() {
        // A fresh map is built on each call, so callers may add entries to it.
        Map<String,String> params = new HashMap<>(3);
        params.put("doklad", document);
        params.put("firmaid", companyId);
        params.put("linka", line);
        return params;
    }
}
