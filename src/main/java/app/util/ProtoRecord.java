/*
 * Holds a record message whose fields are written through static setters on a given instance.
 * Every setter first ORs a distinct bit into presenceBits: title 1, subtitle 2, link 4, priority
 * 8, startTime 16, endTime 32, enabled 64, limit 128, offset 256, version 512. The static block
 * builds a default instance and registers it with the message base class, and newBuilder and
 * dynamicMethod both work from that instance. dynamicMethod is the hook through which the base
 * class asks for builders, new instances, schema information and the default.
 */
package app.util;

public final class ProtoRecord extends ProtoMessageBase {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int limit;
    private long startTime;
    private long endTime;
    private boolean enabled;
    private int priority;
    private int offset;
    private long version;
    private String title = "";
    private String subtitle = "";
    private String link = "";
    // Each setter marks its field as present here.
    private int presenceBits;

    static {
        DEFAULT_INSTANCE = new ProtoRecord();
        ProtoMessageBase.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    public static void setLimit(ProtoRecord record, int value) {
        record.presenceBits |= 128;
        record.limit = value;
    }

    public static void setOffset(ProtoRecord record, int value) {
        record.presenceBits |= 256;
        record.offset = value;
    }

    public static void setPriority(ProtoRecord record, int value) {
        record.presenceBits |= 8;
        record.priority = value;
    }

    public static void setStartTime(ProtoRecord record, long value) {
        record.presenceBits |= 16;
        record.startTime = value;
    }

    public static void setEndTime(ProtoRecord record, long value) {
        record.presenceBits |= 32;
        record.endTime = value;
    }

    public static void setVersion(ProtoRecord record) {
        record.presenceBits |= 512;
        // The version field always receives this fixed value; the method takes no value argument.
        record.version = 772604006;
    }

    public static void setLink(ProtoRecord record, String value) {
        // Calling getClass forces a NullPointerException on a null link before any state changes;
        // setSubtitle has no such check.
        value.getClass();
        record.presenceBits |= 4;
        record.link = value;
    }

    public static void clearEnabled(ProtoRecord record) {
        record.presenceBits |= 64;
        // Marks enabled as present even though it is set to false.
        record.enabled = false;
    }

    public static void clearTitle(ProtoRecord record) {
        record.presenceBits |= 1;
        record.title = "";
    }

    public static void setSubtitle(ProtoRecord record, String value) {
        record.presenceBits |= 2;
        record.subtitle = value;
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches the message runtime's numbered operations.
    @Override
    public final Object dynamicMethod(int method) {
        // Shifting by one maps method 1 to 0: 1 returns byte 1, 3 returns schema info, 4 a new
        // empty record, 5 a builder over the default, 6 the default itself.
        int operation = method - 1;
        if (operation != 0) {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        // Any other code, such as 2, throws a NullPointerException because null is
                        // thrown.
                        throw null;
                    }
                    return new ProtoBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoRecord();
            }
            Object[] objects = {"", "", "", "", "", "", "", "", "", "", ""};
            return new RawSchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
