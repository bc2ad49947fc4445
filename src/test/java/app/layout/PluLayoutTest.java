package app.layout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.model7.RankedEntry;

/** PLU layout lines of the grid touch keyboard: parsing, the BGR colour swap and the padded grid. */
public class PluLayoutTest {

    @Test
    public void parsesKeyLineWithColourSwapAndQuotedText() {
        RankedEntry entry = new PluParser().parse(" 2,3=FUNKCIA=klavesnica:K2;TEXT=\"Pivo<CRLF>0,5\";COLOR=FF;KONST=A;PLULINK=1 2;xyz=1 ");
        assertEquals(2, entry.getOrder());
        assertEquals(3, entry.getGroup());
        assertEquals("klavesnica", entry.getUrl());
        assertEquals("K2", entry.getToken());
        assertEquals("Pivo\n0,5", entry.getSubtitle());
        assertEquals("#FF0000", entry.getTitle());
        assertTrue(entry.isEnabled());
        assertArrayEquals(new String[]{"1", "2"}, entry.getTags());
        assertFalse(entry.isPrimary());

        assertEquals("#452301", new PluParser().parse("1,1=COLOR=12345").getTitle());
        assertEquals("#FFFFFF", new PluParser().parse("1,1=COLOR=1234567").getTitle());
        assertTrue(new PluParser().parse("1,1=").isPrimary());
    }

    @Test
    public void layoutPadsGridAndDropsKeysOutside() {
        PluParser parser = new PluParser();
        List<RankedEntry> parsed = Arrays.asList(parser.parse("2,1=FUNKCIA=plu:7"), parser.parse("3,2=FUNKCIA=plu:9"),
                parser.parse("1,2=FUNKCIA=plu:8"));
        List<RankedEntry> grid = new LayoutEngine().layoutGrid(parsed, 2, 2);
        assertEquals(4, grid.size());
        assertTrue(grid.get(0).isPrimary());
        assertEquals("7", grid.get(1).getToken());
        assertEquals("8", grid.get(2).getToken());
        assertTrue(grid.get(3).isPrimary());
        assertEquals(2, grid.get(3).getOrder());
    }
}
