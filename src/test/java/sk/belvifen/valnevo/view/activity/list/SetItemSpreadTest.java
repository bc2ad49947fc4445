package sk.belvifen.valnevo.view.activity.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import app.contact.repo.ObjectItemStore;
import order.PreparationItem;
import sk.belvifen.valnevo.MKValnevoApplication;

/**
 * Set items: leaving a set's sub-items spreads the part of the set every sub-item covers back
 * over the sub-items and the set.
 */
@RunWith(RobolectricTestRunner.class)
public class SetItemSpreadTest {

    private static PreparationItem item(long id, String name, double ordered, double prepared, Long master) {
        return new PreparationItem(id, 1, 701, id, name, "ks", ordered, prepared, false, master);
    }

    private static PolozkyObjCollectionListActivity leaveSet(double preparedA, double preparedB) {
        MKValnevoApplication.getComponent().selectDatabase(MKValnevoApplication.getComponent().getSetting("DEMO", "Demo"));
        ObjectItemStore.saveAll(Arrays.asList(item(10, "Darčekový balík", 2, 0, null),
                item(11, "Víno", 6, preparedA, 10L), item(12, "Syr", 4, preparedB, 10L)));
        PolozkyObjCollectionListActivity activity = Robolectric.buildActivity(PolozkyObjCollectionListActivity.class,
                PolozkyObjCollectionListActivity.createIntent(RuntimeEnvironment.getApplication(), 10L, false)).setup().get();
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void partOfTheSetIsSpreadOnRequest() {
        PolozkyObjCollectionListActivity activity = leaveSet(3, 1.5);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // 3 of 6 is one set but 1.5 of 4 is less: no partial choice is offered.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.dismiss();

        // 3 of 6 and 2 of 4 both cover one set of two: the partial choice sets exactly that.
        activity = leaveSet(3, 2);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(1, ObjectItemStore.findById(10).getPreparedCount(), 0.001);
        assertTrue(ObjectItemStore.findById(10).isFinished());
        assertEquals(3, ObjectItemStore.findById(11).getPreparedCount(), 0.001);
        assertEquals(2, ObjectItemStore.findById(12).getPreparedCount(), 0.001);
    }

    @Test
    public void fullSetIsFinishedWithoutAsking() {
        PolozkyObjCollectionListActivity activity = leaveSet(6, 4);
        assertTrue(activity.isFinishing());
        assertEquals(2, ObjectItemStore.findById(10).getPreparedCount(), 0.001);
        assertTrue(ObjectItemStore.findById(11).isFinished() && ObjectItemStore.findById(12).isFinished());
    }
}
