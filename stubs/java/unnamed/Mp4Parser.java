package unnamed;

import java.util.Collection;
import java.util.List;

import java.nio.ByteBuffer;
import java.util.Iterator;

/**
 * Stand-in for a missing internal of the Five ad SDK (Mp4Parser), used by ClassGroupUnion, ClassRelationMap, ClassSetB, ClassSetC….
 */
public class Mp4Parser {
    public static Object parseBox(Object a0, Object a1, boolean a2, Object a3, int a4, Object a5) { return null; }
    public static Object groupMap;
    public static Collection<? extends Class<? extends CompositeBox>> baseBoxes;
    public static class ApplicationBox extends CompositeBox {
    }
    public static class AudioSampleEntry extends CompositeBox {
    }
    public static class AudioSampleEntryBase extends CompositeBox {
        public byte[] channels;
        public int sampleRate;
    }
    public static class AudioSampleEntryBox extends CompositeBox {
    }
    public static class Av1ConfigBox extends CompositeBox {
    }
    public static class AvcConfigBox extends CompositeBox {
        public int level;
        public int profile;
        public ByteBuffer pps;
        public ByteBuffer sps;
    }
    public static class BitRateBox extends CompositeBox {
    }
    public static class Box extends CompositeBox {
        public static class Header {
        }
    }
    public static class ChunkEntries extends CompositeBox {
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
    public static class ChunkLargeOffsetBox extends CompositeBox {
    }
    public static class ChunkOffsetBox extends CompositeBox {
        public Boolean offsets;
        public int constantOffset;
        public int entryCount;
    }
    public static class ChunkOffsetTable extends CompositeBox {
        public Object offsets;
    }
    public static class ColourInfoBox extends CompositeBox {
    }
    public static class CompositeBox {
    }
    public static enum ContainerBox {
        EXTENDED_TYPE;
        public Iterator<Mp4Parser.ContainerBox> children;
        public static Object typeOf(Class<SampleDescriptionBox> a0) { return null; }
        public static class Child {
            public List<Mp4Parser.ContainerBox.Child> children;
        }
    }
    public static class DataReferenceBox extends CompositeBox {
    }
    public static class DependencyBox extends CompositeBox {
        public boolean values;
    }
    public static class EditBox extends CompositeBox {
    }
    public static class EditListBox extends CompositeBox {
    }
    public static class EsdsBox extends CompositeBox {
    }
    public static class FileTypeBox extends CompositeBox {
    }
    public static class FragmentBox extends CompositeBox {
    }
    public static class FreeSpaceBox extends CompositeBox {
    }
    public static class HandlerBox extends CompositeBox {
        public boolean handlerType;
    }
    public static class HevcConfigBox extends CompositeBox {
    }
    public static class HintMediaHeaderBox extends CompositeBox {
    }
    public static class HintSampleEntryBox extends CompositeBox {
    }
    public static class IdentityBox extends CompositeBox {
    }
    public static class ItemInfoBox extends CompositeBox {
    }
    public static class MediaBox extends CompositeBox {
    }
    public static class MediaDataBox extends CompositeBox {
    }
    public static class MediaHeaderBox extends CompositeBox {
        public Object timescale;
    }
    public static class MediaInformationBox extends CompositeBox {
    }
    public static class MetaBox extends CompositeBox {
    }
    public static class MovieBox extends CompositeBox {
    }
    public static class MovieFragmentBox extends CompositeBox {
    }
    public static class MovieHeaderBox extends CompositeBox {
        public Object timescale;
        public long duration;
    }
    public static class NullMediaHeaderBox extends CompositeBox {
    }
    public static class ParseException extends Exception {
        
    }
    public static class PixelAspectBox extends CompositeBox {
    }
    public static class ProgressiveBox extends CompositeBox {
    }
    public static class SampleDescriptionBox extends CompositeBox {
    }
    public static class SampleGroupBox extends CompositeBox {
    }
    public static class SampleGroupDescriptionBox extends CompositeBox {
    }
    public static class SampleSizeBox extends CompositeBox {
        public java.util.List<Object> entries;
        public static class SampleSizeEntry {
            public int count;
            public int value;
            public int runLength;
            public int firstSample;
        }
    }
    public static class SampleTableBox extends CompositeBox {
    }
    public static class SampleToChunkBox extends CompositeBox {
        public Object entries;
        public static class BaseAdapter2 {
            public int first;
            public int second;
            public long sampleDelta;
            public int sampleCount;
        }
    }
    public static class SegmentIndexBox extends CompositeBox {
    }
    public static class Session {
        public static class Callback {
        }
    }
    public static class SkipBox extends CompositeBox {
    }
    public static class SoundMediaHeaderBox extends CompositeBox {
    }
    public static class SyncSampleBox extends CompositeBox {
        public boolean values;
    }
    public static class TextSampleEntryBox extends CompositeBox {
    }
    public static class TimeToSampleBox extends CompositeBox {
        public Object values;
    }
    public static class TrackBox extends CompositeBox {
        public DataSource dataSource;
        public AnalyticsReporter analyticsReporter;
        public TrackBox(DataSource dataSource, AnalyticsReporter analyticsReporter) {
            this.dataSource = dataSource;
            this.analyticsReporter = analyticsReporter;
        }
        public AnalyticsReporter reporter;
        public Object userType;
        public boolean type;
        public long bytesRead;
        public int size;
        public Object buffer;
        public int state;
        public SampleDescriptionBox description;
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
    public static class TrackFragmentBox extends CompositeBox {
    }
    public static class TrackHeaderBox extends CompositeBox {
    }
    public static class TrackReferenceBox extends CompositeBox {
    }
    public static class TrackRunBox extends CompositeBox {
    }
    public static class UnknownBox extends CompositeBox {
    }
    public static class UserDataBox extends CompositeBox {
    }
    public static class UuidBox extends CompositeBox {
    }
    public static class VideoMediaHeaderBox extends CompositeBox {
    }
    public static class VisualSampleEntry extends CompositeBox {
    }
    public static class VisualSampleEntryBase extends CompositeBox {
        public int height;
        public int width;
    }
    public static class VisualSampleEntryBox extends CompositeBox {
    }
}
