package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Five ad SDK's MP4 box reader (also named ChunkEntries in the code): the box
 * types its partial-cache player walks, with the fields it reads. Every box is a node with child
 * boxes; the stand-in parses no bytes and hands back empty boxes.
 */
public class Mp4Parser {
    /** Box classes the parser knows at the top level. */
    public static final Set<Class<? extends CompositeBox>> baseBoxes = new ModuleClassSetA();
    /** Box classes and the child box classes each may hold. */
    public static final Map<Class<? extends CompositeBox>, Set<Class<? extends CompositeBox>>> groupMap = new ClassRelationMap();

    /** Box sizes are unsigned 32-bit values. */
    public static long readSize(int raw) {
        return raw & 0xFFFFFFFFL;
    }

    public static ContainerBox parseBox(DataSource buffer, long size, byte[] type, byte[] userType, int offset, AnalyticsReporter reporter) throws ParseException {
        return new SampleDescriptionBox();
    }

    public static class CompositeBox {
    }

    public static class ParseException extends Exception {
        public ParseException(String message) {
            super(message);
        }
    }

    public static class Session {
        public static class Callback {
        }
    }

    public static class ChunkEntries extends CompositeBox {
        public ContainerBox.Child table = new ContainerBox.Child();

        /** A box node: the boxes directly inside it. */
        public static class ChunkEntry extends CompositeBox {
            public final List<ChunkEntry> entries = new ArrayList<>();
        }

        public static class Table extends ContainerBox.Child {
        }

        public static class Payload extends ContainerBox.Child {
            public byte[] data = new byte[0];
        }
    }

    public static class ContainerBox extends ChunkEntries.ChunkEntry {
        public static final byte[] EXTENDED_TYPE = "uuid".getBytes();

        public final List<ContainerBox> children = new ArrayList<>();

        /** The four-byte type of a box class; the stand-in knows the sample description box. */
        public static byte[] typeOf(Class<?> boxClass) {
            return boxClass == SampleDescriptionBox.class ? "moov".getBytes() : new byte[4];
        }

        public static class Child {
            public final List<Child> children = new ArrayList<>();
        }
    }

    public static class Box extends ContainerBox {
        public static class Header {
        }
    }

    public static class TrackBox extends ContainerBox {
        public enum State { BeforeBox, AfterSize, AfterType, AfterExtendedSze, InBox }

        public final DataSource buffer;
        public final AnalyticsReporter reporter;
        public State state = State.BeforeBox;
        public long size;
        public long bytesRead;
        public final byte[] type = new byte[4];
        public final byte[] userType = new byte[16];
        public SampleDescriptionBox description;

        public TrackBox(DataSource buffer, AnalyticsReporter reporter) {
            this.buffer = buffer;
            this.reporter = reporter;
        }
    }

    public static class SampleDescriptionBox extends ContainerBox { }
    public static class MovieHeaderBox extends ContainerBox { public long duration; public long timescale = 1; }
    public static class MediaHeaderBox extends ContainerBox { public long timescale = 1; }
    public static class HandlerBox extends ContainerBox { public byte[] handlerType = new byte[4]; }
    public static class MediaBox extends ContainerBox { }
    public static class MediaInformationBox extends ContainerBox { }
    public static class MovieBox extends ContainerBox { }
    public static class SampleTableBox extends ContainerBox { }
    public static class VisualSampleEntryBase extends ContainerBox { public int width; public int height; }
    public static class VisualSampleEntry extends VisualSampleEntryBase { }
    public static class VisualSampleEntryBox extends VisualSampleEntryBase { }
    public static class AudioSampleEntryBase extends ContainerBox { public int sampleRate; public int channels; }
    public static class AudioSampleEntry extends AudioSampleEntryBase { }
    public static class AudioSampleEntryBox extends AudioSampleEntryBase { }
    public static class AvcConfigBox extends ContainerBox { public byte[][] sps = {new byte[0]}; public byte[][] pps = {new byte[0]}; public int profile; public int level; }
    public static class SampleSizeBox extends ContainerBox {
        public final List<SampleSizeEntry> entries = new ArrayList<>();

        public static class SampleSizeEntry {
            public int count;
            public int value;
            public int firstSample;
            public int runLength;
        }
    }
    public static class SampleToChunkBox extends ContainerBox {
        public final List<BaseAdapter2> entries = new ArrayList<>();

        public static class BaseAdapter2 {
            public int first;
            public int second;
            public int sampleCount;
            public long sampleDelta;
        }
    }
    public static class ChunkOffsetBox extends ContainerBox { public int[] offsets; public int entryCount; public int constantOffset; }
    public static class ChunkOffsetTable extends ContainerBox { public int[] offsets = new int[0]; }
    public static class ChunkLargeOffsetBox extends ContainerBox { }
    public static class TimeToSampleBox extends ContainerBox { public final List<Long> values = new ArrayList<>(); }
    public static class SyncSampleBox extends ContainerBox { public final List<Long> values = new ArrayList<>(); }
    public static class DependencyBox extends ContainerBox { public final List<Long> values = new ArrayList<>(); }
    public static class ApplicationBox extends ContainerBox { }
    public static class Av1ConfigBox extends ContainerBox { }
    public static class BitRateBox extends ContainerBox { }
    public static class ColourInfoBox extends ContainerBox { }
    public static class DataReferenceBox extends ContainerBox { }
    public static class EditBox extends ContainerBox { }
    public static class EditListBox extends ContainerBox { }
    public static class EsdsBox extends ContainerBox { }
    public static class FileTypeBox extends ContainerBox { }
    public static class FragmentBox extends ContainerBox { }
    public static class FreeSpaceBox extends ContainerBox { }
    public static class HevcConfigBox extends ContainerBox { }
    public static class HintMediaHeaderBox extends ContainerBox { }
    public static class HintSampleEntryBox extends ContainerBox { }
    public static class IdentityBox extends ContainerBox { }
    public static class ItemInfoBox extends ContainerBox { }
    public static class MediaDataBox extends ContainerBox { }
    public static class MetaBox extends ContainerBox { }
    public static class MovieFragmentBox extends ContainerBox { }
    public static class NullMediaHeaderBox extends ContainerBox { }
    public static class PixelAspectBox extends ContainerBox { }
    public static class ProgressiveBox extends ContainerBox { }
    public static class SampleGroupBox extends ContainerBox { }
    public static class SampleGroupDescriptionBox extends ContainerBox { }
    public static class SegmentIndexBox extends ContainerBox { }
    public static class SkipBox extends ContainerBox { }
    public static class SoundMediaHeaderBox extends ContainerBox { }
    public static class TextSampleEntryBox extends ContainerBox { }
    public static class TrackFragmentBox extends ContainerBox { }
    public static class TrackHeaderBox extends ContainerBox { }
    public static class TrackReferenceBox extends ContainerBox { }
    public static class TrackRunBox extends ContainerBox { }
    public static class UnknownBox extends ContainerBox { }
    public static class UserDataBox extends ContainerBox { }
    public static class UuidBox extends ContainerBox { }
    public static class VideoMediaHeaderBox extends ContainerBox { }
}
