package app.keyboard;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.model.ItemRecord;
import app.data.model.LocationRecord;
import app.layout.PluLayoutService;
import app.layout.PluSource;
import app.model7.GridKeyboardItem;
import app.repository.TouchOperationRepository;
import app.repository.UserKeyboardRepository;
import app.store.TouchOperationStore;
import app.store.UserKeyboardStore;
import mapper.ContactMapper;
import mapper.PartnerMapper;
import sk.belvifen.mk_database.architecture.framework.database.MkDatabase;

/** Grid touch keyboard: the default touch operation opens its keyboard page, a key opens a sub-page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KeyboardLayoutLoaderTest {

    @Test
    public void operationOpensItsKeyboardAndKeysOpenSubPages() throws Exception {
        MkDatabase db = MkDatabase.getInstance(RuntimeEnvironment.getApplication(), "keyboard-test");
        KeyboardLayoutLoader loader = new KeyboardLayoutLoader(
                new UserKeyboardRepository(new UserKeyboardStore(db.userKeyboardDao(), new PartnerMapper())),
                new TouchOperationRepository(new TouchOperationStore(db.touchOperationDao(), new ContactMapper())),
                (assortment, ordering) -> Collections.emptyList(), new PluSource(), new PluLayoutService());

        GridKeyboardItem[] pages = Executors.newSingleThreadExecutor().submit(() -> {
            db.userKeyboardDao().insertAll(Arrays.asList(
                    new LocationRecord(1, "HLAVNA", "H", 2, 1, "1,1=FUNKCIA=klavesnica:NAPOJE;TEXT=Nápoje;COLOR=FF\n2,1=FUNKCIA=plu:7;TEXT=Pivo", 0, 0),
                    new LocationRecord(2, "NAPOJE", "N", 1, 1, "1,1=FUNKCIA=plu:9;TEXT=Voda", 0, 0)));
            db.touchOperationDao().insertAll(Collections.singletonList(
                    new ItemRecord(1, "PREDAJ", "HLAVNA", null, false, null, null)));
            return new GridKeyboardItem[]{loader.loadOperation("PREDAJ"), loader.loadKeyboard("NAPOJE")};
        }).get();

        GridKeyboardItem first = pages[0];
        assertEquals("HLAVNA", first.getLabel());
        assertEquals(2, first.getColumns());
        assertEquals(2, first.getItems().size());
        assertEquals("klavesnica", first.getItems().get(0).getUrl());
        assertEquals("NAPOJE", first.getItems().get(0).getToken());
        assertEquals("#FF0000", first.getItems().get(0).getTitle());
        assertEquals("7", first.getItems().get(1).getToken());

        GridKeyboardItem sub = pages[1];
        assertEquals("NAPOJE", sub.getLabel());
        assertEquals("9", sub.getItems().get(0).getToken());
        assertEquals(1, sub.getItems().size());
    }
}
