/*
 * A contact value (text and an optional tag) tied to a section, a numeric id and a channel. It is
 * exposed as a remote entity whose id is the 64-bit key packed by Record, not the raw id. Record
 * both packs and unpacks that key, so getKey and getId agree and a key can be turned back into its
 * parts.
 */
package app.contact2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model6.RemoteEntity;

public class ContactEntry implements RemoteEntity {
    private final Record record;
    private final String text;
    private final String tag;

    public ContactEntry(Section section, long id, @NonNull String text, Channel channel, String tag) {
        this.record = new Record(section, id, channel);
        this.text = text;
        this.tag = tag;
    }

    @NonNull
    @Override
    public Long getId() {
        return getKey();
    }

    @NonNull
    public String getText() {
        return text;
    }

    public Channel getChannel() {
        return record.getChannel();
    }

    public long getKey() {
        return Record.packRecord(record);
    }

    @Nullable
    public String getTag() {
        return tag;
    }

    public enum Section {
        Adresar(1), AdrKontakt(0);
        private int bit;

        Section(int bit) {
            this.bit = bit;
        }

        static int bitOf(Section s) {
            return s.bit;
        }
    }

    public enum Channel {
        Phone(1), Mobile(2), Email(4);
        private int bits;

        Channel(int bits) {
            this.bits = bits;
        }
    }

    /**
     * Record koduje vybrané záznamy z kontaktov do 64-bitového čísla
     */
    public static class Record {
        private final Section section;
        private final long id;
        private final Channel channel;

        private Record(Section section, long id, Channel channel) {
            this.section = section;
            this.id = id;
            this.channel = channel;
        }

        public Record(long key) {
            final long mask = 1 << 2;
            final Section section = Section.Adresar;
            // Bit 2 set decodes as Adresar and bit 2 clear as AdrKontakt, matching the section bit
            // that encode writes.
            this.section = (((key & mask) >>> 2) == Section.bitOf(section)) ? section : Section.AdrKontakt;
            this.id = (key & (-1L << 3)) >>> 3;
            this.channel = Channel.values()[((int) key) & 3];
        }

        static long packRecord(Record r) {
            return r.encode();
        }

        private long encode() {
            // The id goes in bits 3 and up, the section bit in bit 2 and the channel ordinal in
            // bits 0 to 1. For example, Adresar with id 5 and Mobile gives 5<<3 | 4 | 1 = 45, and
            // Record(45) reads back bit 2 = 1, id 40>>>3 = 5 and ordinal 1 = Mobile.
            return id << 3 |
                    ((Section.bitOf(section) & 1) << 2) |
                    (3 & channel.ordinal());
        }

        public long getId() {
            return id;
        }

        @NonNull
        public Section getSection() {
            return section;
        }

        public Channel getChannel() {
            return channel;
        }

    }
}
