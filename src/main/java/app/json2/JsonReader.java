/*
 * Wraps one JSONObject and reads its fields by key into typed values: dates, decimals, enums,
 * integer sets, decimal maps and model objects built from nested objects or arrays. Required
 * readers throw JSONException when a key is missing or malformed, and enum lookup failures are
 * rethrown as JSONException so callers catch one type. Most opt-prefixed readers, and the readers
 * for nested objects, return null for a missing key instead. Each instance holds its own two
 * SimpleDateFormat objects, which are not thread-safe, so one reader should not be used from
 * several threads at once.
 */
package app.json2;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.model6.DocumentType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import records.Location;
import records.Person;
import records.Vehicle;
import status.DocumentInfo;
import domain.Account;
import data.Address;
import fiscal.Category;
import fiscal.Kind;
import domain.Line;
import domain.Product;
import domain.Reference2;
import domain.Status2;
import fiscal.Unit;

public class JsonReader {
    private JSONObject json;
    /**
     * optDate uses this full date-time pattern, while getDate uses the date-only pattern below, so
     * the two accept different text.
     */
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    public JsonReader(JSONObject json) {
        this.json = json;
    }

    private Date parseDateTime(String text) throws ParseException {
        return dateTimeFormat.parse(text);
    }

    private Date parseOptionalDateTime(String val) throws ParseException {
        if (val != null) {
            return parseDateTime(val);
        } else {
            return null;
        }
    }

    private Product readProduct(String name) throws JSONException {
        JSONObject j = json.getJSONObject(name);
        return new Product(j);

    }

    private Category readCategory(String key) throws JSONException {
        try {
            // An unknown name makes valueOf throw IllegalArgumentException. It is rewrapped here
            // so readCategory fails only with JSONException, which optCategory then turns into
            // null.
            return Category.valueOf(json.getString(key));
        } catch (IllegalArgumentException e) {
            throw unknownEnumError(Category.class.getSimpleName(), e.getMessage());
        }
    }

    private JSONException unknownEnumError(String enumName, String error) {
        return new JSONException("Unknown value of " + enumName + " enum. Caused by: " + error);
    }

    public String optString(String key) {
        // The has check gives null for a missing key, instead of the empty string that optString
        // would return.
        return json.has(key) ? json.optString(key) : null;
    }

    public Line[] readLines(String name) throws JSONException {
        JSONArray arr = json.optJSONArray(name);
        // A missing or non-array value gives null, and an empty array gives an empty result. An
        // element that is not an object throws JSONException.
        if (arr == null) return null;
        final int count = arr.length();
        Line[] lines = new Line[count];
        for (int i = 0; i < count; i++) {
            JSONObject j = arr.getJSONObject(i);
            lines[i] = new Line(j);
        }
        return lines;
    }

    public BigDecimal getRequiredDecimal(String name) throws JSONException {
        BigDecimal result = optDecimal(name);
        if (result == null)
            throw new JSONException("JSONObject[" + JSONObject.quote(name) + "] not found.");
        return result;
    }

    public Date getDate(String name) throws JSONException {
        try {
            String val = json.getString(name);
            Date date = dateFormat.parse(val);
            if (date != null) return date;
            throw new JSONException("Failed to parse Date value: " + val);
        } catch (ParseException e) {
            throw new JSONException("Failed to parse Date value: " + e.getMessage());
        }
    }

    public Kind getKind(String name) throws JSONException {
        try {
            return Kind.valueOf(json.getString(name));
        } catch (IllegalArgumentException e) {
            throw unknownEnumError(Kind.class.getSimpleName(), e.getMessage());
        }
    }

    public Set<Integer> getIntSet(String name) throws JSONException {
        JSONArray arr = json.getJSONArray(name);
        // Duplicates collapse, so [1, 1, 2] gives a set of two.
        Set<Integer> result = new HashSet<>(arr.length());
        for (int i = 0; i < arr.length(); i++) result.add(arr.getInt(i));
        return result;
    }

    public JSONObject getJson() {
        return json;
    }

    public DocumentType getMoney(String name) throws JSONException {
        return DocumentType.fromCode(json.getString(name));
    }

    @NonNull
    public Status2 getStatus(String name) throws JSONException {
        try {
            return Status2.valueOf(json.getString(name));
        } catch (IllegalArgumentException e) {
            throw unknownEnumError(Status2.class.getSimpleName(), e.getMessage());
        }
    }

    public Unit getUnit(String name) throws JSONException {
        try {
            // Any IllegalArgumentException from fromCode becomes the same enum error that the
            // valueOf-based readers raise.
            return Unit.fromCode(json.getString(name));
        } catch (IllegalArgumentException e) {
            throw unknownEnumError(Unit.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Missing or non-numeric values give null. The BigDecimal holds the value as sent, so 0.1
     * stays 0.1.
     */
    public BigDecimal optDecimal(String name) {
        double d = json.optDouble(name, Double.NaN);
        return Double.isNaN(d) ? null : BigDecimal.valueOf(d);
    }

    public Location getLocation(String name) throws JSONException {
        JSONObject j = json.optJSONObject(name);
        return j == null ? null : new Location(j);
    }

    public Address getAddress(String name) {
        JSONObject j = json.optJSONObject(name);
        return j == null ? null : new Address(j);
    }


    public Date optDate(String name) throws JSONException {
        try {
            // The null default makes a missing key give a null Date. Text that does not match the
            // date-time pattern throws JSONException.
            return parseOptionalDateTime(json.optString(name, null));
        } catch (ParseException e) {
            throw new JSONException("Failed to parse Date value: " + e.getMessage());
        }
    }

    public DocumentInfo getDocument(String name) throws JSONException {
        JSONObject j = json.optJSONObject(name);
        return j == null ? null : new DocumentInfo(j);
    }

    public Reference2[] getReferences(String name) throws JSONException {
        JSONArray arr = json.optJSONArray(name);
        if (arr == null) return null;
        final int count = arr.length();
        Reference2[] lines = new Reference2[count];
        for (int i = 0; i < count; i++) {
            JSONObject j = arr.getJSONObject(i);
            lines[i] = new Reference2(j);
        }
        return lines;
    }

    public Kind optKind(String name) {
        try {
            // Swallows both a missing key and an unknown enum name, because getKind reports either
            // one as JSONException.
            return getKind(name);
        } catch (JSONException e) {
            return null;
        }
    }

    public document.DocumentType optPriority(String name) {
        try {
            // This uses the document package's DocumentType, not the app.model6 one read by
            // getMoney. Only IllegalArgumentException is turned into null here.
            return document.DocumentType.fromCode(json.optString(name, null));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public Person getPerson(String name) throws JSONException {
        JSONObject j = json.optJSONObject(name);
        return j == null ? null : new Person(j);
    }

    public Integer optInt(String name) {
        // A present value that is not numeric gives 0 from optInt rather than null.
        if (!json.has(name)) return null;
        return json.optInt(name);
    }

    public Vehicle getVehicle(String name) throws JSONException {
        JSONObject j = json.optJSONObject(name);
        return j == null ? null : new Vehicle(j);
    }

    public Account getAccount(String name) {
        JSONObject j = json.optJSONObject(name);
        return j == null ? null : new Account(j);
    }

    public Map<String, BigDecimal> getDecimalMap(String name) throws JSONException {
        Map<String, BigDecimal> map = new HashMap<>();
        JSONObject j = json.optJSONObject(name);
        // A missing or non-object value gives null, and an empty object gives an empty map.
        if (j == null) return null;
        JsonReader r = new JsonReader(j);
        for (Iterator<String> i = j.keys(); i.hasNext(); ) {
            String key = i.next();
            // Every value must be numeric; a single non-numeric entry makes the whole call throw
            // JSONException.
            map.put(key, r.getRequiredDecimal(key));
        }
        return map;
    }

    public Product optProduct(String name) {
        try {
            // getJSONObject throws when the key is missing or not an object, and that becomes null
            // here.
            return readProduct(name);
        } catch (JSONException e) {
            return null;
        }
    }

    public Category optCategory(String name) {
        try {
            return readCategory(name);
        } catch (JSONException e) {
            return null;
        }
    }

}
