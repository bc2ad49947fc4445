/*
 * Parses the user list from a JSON object and replaces the contents of UserStore with it.
 * parseUsers reads the array of rows under one key and turns each row into a UserInfo via
 * parseItem. It keeps the rows selected by hasUsername, then clears and refills the store. Every
 * failure is raised as a BaseServiceException with code -10004.
 */
package app.sync3;

import app.contact.repo.UserStore;
import app.util.LogUtils;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import service.BaseServiceException;
import order.UserInfo;

public class UserSyncParser {

    private UserInfo parseItem(JSONArray jsonArray) throws BaseServiceException {
        // A row needs at least five entries: id, username, name, active flag and locked flag.
        if (jsonArray.length() < 5) {
            throw new BaseServiceException(-10004, "Incorrect length of array in item building function.");
        }

        try {
            String username = jsonArray.getString(1);
            String name = jsonArray.getString(2);
            String active = jsonArray.getString(3);
            String locked = jsonArray.getString(4);

            // Example: the row ["42","u1","N","A","X"] gives id 42, active true and locked false;
            // a non-numeric id raises NumberFormatException, which is wrapped below.
            Long id = Long.parseLong(jsonArray.getString(0));
            return new UserInfo(id, username, name, "A".equals(active), "A".equals(locked));
        } catch (JSONException | NumberFormatException e) {
            Log.w("TASK:", "Data parsing error: " + e.getMessage());
            throw new BaseServiceException(-10004,
                    "Data parsing error.", e);
        }
    }

    private void clearCache() {
        UserStore.deleteAll();
    }

    private void saveUsers(List<UserInfo> users) {
        UserStore.saveAll(users);
    }

    public int parseUsers(final JSONObject jsonObject) throws BaseServiceException {
        List<UserInfo> items = new ArrayList<>();

        try {
            JSONArray array = jsonObject.getJSONArray("uzivatelia");
            for (int i = 0; i < array.length(); i++) {
                JSONArray jsonArray = array.getJSONArray(i);
                UserInfo item = parseItem(jsonArray);
                if (!item.hasUsername()) {
                    items.add(item);
                }
            }
        } catch (JSONException e) {
            LogUtils.logError("TASK:", "Error while parsing users data: " + e.getMessage());
            throw new BaseServiceException(-10004, e);
        }

        // The store is cleared only after every row has parsed, so a parse error leaves the stored
        // users unchanged.
        clearCache();
        saveUsers(items);
        return items.size();
    }
}
