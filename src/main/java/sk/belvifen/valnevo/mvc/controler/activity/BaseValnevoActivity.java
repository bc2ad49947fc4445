/*
 * Builds and reads the launch extras shared by several activities: createIntent stores a document
 * type, a master id and an item id under fixed keys, and the three getters read them back from the
 * activity's own intent, giving 0 when an id is missing.
 */
package sk.belvifen.valnevo.mvc.controler.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import app.ui3.LoadingActivity;

import documents.DocumentType;

public abstract class BaseValnevoActivity extends LoadingActivity {

    static Intent createIntent(Context context, DocumentType type, long masterId, long itemId, Class<? extends BaseValnevoActivity> activityClass) {
        Intent intent = new Intent(context, activityClass);
        // The cast picks the Parcelable putExtra overload, which getItemType reads back with
        // getParcelableExtra.
        intent.putExtra("KEY_TYPE", (Parcelable) type);
        intent.putExtra("KEY_MASTER_ID", masterId);
        intent.putExtra("KEY_ITEM_ID", itemId);
        return intent;
    }

    DocumentType getItemType() {
        return getIntent().getParcelableExtra("KEY_TYPE");
    }

    long getItemId() {
        return getIntent().getLongExtra("KEY_ITEM_ID", 0L);
    }

    long getMasterId() {
        return getIntent().getLongExtra("KEY_MASTER_ID", 0L);
    }

}
