package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (Mp4Parser), used by ClassGroupUnion, ClassRelationMap, ClassSetB, ClassSetC….
 */
public class Mp4Parser {
    public static Object parseBox(Object a0, Object a1, boolean a2, Object a3, int a4, Object a5) { return null; }
    public static Object groupMap;
    public static Object baseBoxes;
    public static class ApplicationBox {
    }
    public static class AudioSampleEntry {
    }
    public static class AudioSampleEntryBase {
        public Object channels;
        public Object sampleRate;
    }
    public static class AudioSampleEntryBox {
    }
    public static class Av1ConfigBox {
    }
    public static class AvcConfigBox {
        public Object level;
        public Object profile;
        public ByteBuffer pps;
        public ByteBuffer sps;
    }
    public static class BitRateBox {
    }
    public static class Box {
        public static class Header {
        }
    }
    public static class ChunkEntries {
        public Mp4Parser.ChunkEntries.Table table;
        public static class ChunkEntry {
            public Object entries;
        }
        public static class Payload {
            public Object data;
        }
        public static class Table {
        }
    }
    public static class ChunkLargeOffsetBox {
    }
    public static class ChunkOffsetBox {
        public boolean offsets;
        public boolean constantOffset;
        public Object entryCount;
    }
    public static class ChunkOffsetTable {
        public Object offsets;
    }
    public static class ColourInfoBox {
    }
    public static class CompositeBox {
    }
    public static enum ContainerBox {
        EXTENDED_TYPE;
        public Iterator<Mp4Parser.ContainerBox> children;
        public static Object typeOf(Class<SampleDescriptionBox> a0) { return null; }
        public static class Child {
            public Object children;
        }
    }
    public static class DataReferenceBox {
    }
    public static class DependencyBox {
        public boolean values;
    }
    public static class EditBox {
    }
    public static class EditListBox {
    }
    public static class EsdsBox {
    }
    public static class FileTypeBox {
    }
    public static class FragmentBox {
    }
    public static class FreeSpaceBox {
    }
    public static class HandlerBox {
        public boolean handlerType;
    }
    public static class HevcConfigBox {
    }
    public static class HintMediaHeaderBox {
    }
    public static class HintSampleEntryBox {
    }
    public static class IdentityBox {
    }
    public static class ItemInfoBox {
    }
    public static class MediaBox {
    }
    public static class MediaDataBox {
    }
    public static class MediaHeaderBox {
        public Object timescale;
    }
    public static class MediaInformationBox {
    }
    public static class MetaBox {
    }
    public static class MovieBox {
    }
    public static class MovieFragmentBox {
    }
    public static class MovieHeaderBox {
        public Object timescale;
        public Object duration;
    }
    public static class NullMediaHeaderBox {
    }
    public static class ParseException {
        public Object getMessage() { return null; }
    }
    public static class PixelAspectBox {
    }
    public static class ProgressiveBox {
    }
    public static class SampleDescriptionBox {
    }
    public static class SampleGroupBox {
    }
    public static class SampleGroupDescriptionBox {
    }
    public static class SampleSizeBox {
        public boolean entries;
        public static class SampleSizeEntry {
            public Object runLength;
            public Object firstSample;
        }
    }
    public static class SampleTableBox {
    }
    public static class SampleToChunkBox {
        public Object entries;
        public static class BaseAdapter2 {
            public Object sampleDelta;
            public boolean sampleCount;
        }
    }
    public static class SegmentIndexBox {
    }
    public static class Session {
        public static class Callback {
        }
    }
    public static class SkipBox {
    }
    public static class SoundMediaHeaderBox {
    }
    public static class SyncSampleBox {
        public boolean values;
    }
    public static class TextSampleEntryBox {
    }
    public static class TimeToSampleBox {
        public Object values;
    }
    public static class TrackBox {
        public DataSource dataSource;
        public AnalyticsReporter analyticsReporter;
        public TrackBox(DataSource dataSource, AnalyticsReporter analyticsReporter) {
            this.dataSource = dataSource;
            this.analyticsReporter = analyticsReporter;
        }
        public Object reporter;
        public Object userType;
        public boolean type;
        public Object bytesRead;
        public Object size;
        public Object buffer;
        public int state;
        public boolean description;
        public static class State {
            public static class AfterExtendedSze {
            }
            public static class AfterSize {
            }
            public static class AfterType {
            }
            public static class BeforeBox {
            }
            public static class InBox {
            }
        }
    }
    public static class TrackFragmentBox {
    }
    public static class TrackHeaderBox {
    }
    public static class TrackReferenceBox {
    }
    public static class TrackRunBox {
    }
    public static class UnknownBox {
    }
    public static class UserDataBox {
    }
    public static class UuidBox {
    }
    public static class VideoMediaHeaderBox {
    }
    public static class VisualSampleEntry {
    }
    public static class VisualSampleEntryBase {
        public Object height;
        public Object width;
    }
    public static class VisualSampleEntryBox {
    }
}
