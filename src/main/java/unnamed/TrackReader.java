/*
 * Holds per-track reading state and, in TrackSampleTable, the lookup tables for one track built
 * from boxes that are direct children of a movie box. The table constructor counts samples from
 * the chunk offset box or table, maps each sample to a chunk using run entries from the sample
 * size box, and turns deltas from the sample-to-chunk box into microsecond times. It also copies
 * sync sample numbers from the time-to-sample box. getSyncFlags, getSampleOffset and getSampleSize
 * then answer per-sample queries, returning 4, 0 or -1 rather than throwing when a sample or table
 * is missing.
 */
package unnamed;

public class TrackReader {
    public android.media.MediaFormat outputFormat; // stand-in member
    public android.media.MediaFormat inputFormat; // stand-in member
    public final AnalyticsReporter allocator;

    public Mp4Parser.TrackBox trackBox;

    public Mp4Parser.SampleDescriptionBox sampleDescription;

    public TrackSampleTable sampleTable;

    public BufferSlot extraBox;

    public TrackSampleTable listener;

    public int bufferedSamples;

    public VideoConfig timings;

    public int sampleIndex = 0;

    public int chunkIndex = 0;
    public boolean finished = false;

    public TrackReader(AnalyticsReporter reporter) {
        allocator = reporter;
    }

    public static class TrackSampleTable {
        public final AnalyticsReporter allocator;

        public final Mp4Parser.SyncSampleBox syncSampleBox;

        public final Mp4Parser.DependencyBox dependencyBox;

        public final Mp4Parser.SampleSizeBox sampleSizeBox;
        public final long timescale;
        public final long[] syncSamples;
        public final int[] sampleChunkIndex;
        public final int sampleCount;
        public final Mp4Parser.ChunkOffsetBox chunkOffsetBox;
        public final Mp4Parser.ChunkOffsetTable chunkOffsetTable;
        public final long[] sampleTimes;

        /**
         * Each box below is the first matching direct child of movie, or null; a missing box is
         * treated as empty rather than as an error.
         */
        public TrackSampleTable(long timescale, Mp4Parser.MovieBox movie, AnalyticsReporter allocator) {
            this.allocator = allocator;
            this.timescale = timescale;

            this.sampleSizeBox = findFirstChildOfType(movie, Mp4Parser.SampleSizeBox.class);
            // chunk offset can be stored in chunk offset box, or chunk offset table atom
            // depending on which is available
            this.chunkOffsetBox = findFirstChildOfType(movie, Mp4Parser.ChunkOffsetBox.class);

            this.chunkOffsetTable = findFirstChildOfType(movie, Mp4Parser.ChunkOffsetTable.class);

            Mp4Parser.TimeToSampleBox sampleBox = findFirstChildOfType(movie, Mp4Parser.TimeToSampleBox.class);
            this.syncSampleBox = findFirstChildOfType(movie, Mp4Parser.SyncSampleBox.class);

            this.dependencyBox = findFirstChildOfType(movie, Mp4Parser.DependencyBox.class);

            if (this.chunkOffsetBox != null) {
                // A negative entry count is clamped to zero so the arrays below can still be
                // allocated.
                sampleCount = Math.max(0, this.chunkOffsetBox.entryCount);
            } else {
                if (chunkOffsetTable != null) {
                    sampleCount = this.chunkOffsetTable.offsets.length;
                } else {
                    sampleCount = 0;
                }
            }
            // Map every sample to the index of the chunk holding it.
            this.sampleChunkIndex = new int[sampleCount];
            // Trace with run entries (firstSample 1, runLength 2) and (3, 1) over six samples.
            // Samples 0 and 1 get chunk 0, and 2 and 3 reuse the last run length for chunk 1.
            // Sample 4 starts the second entry at chunk 2, and sample 5 repeats length 1 for chunk
            // 3, giving 0,0,1,1,2,3. An entry applies when its one-based firstSample is at most
            // the zero-based current chunk plus 2, that is, at the next chunk. Without a sample
            // size box every sample maps to chunk 0.
            int sampleEntryIdx = 0;
            int currentChunkIndex = 0;
            int currentChunkRemaining = 0;
            int lastRunLength = 0;
            for (int offsetIdx = 0; offsetIdx < sampleCount; ++offsetIdx) {
                if (currentChunkRemaining <= 0) {
                    if (sampleSizeBox != null) {
                        if (sampleSizeBox.entries.size() > sampleEntryIdx &&
                                sampleSizeBox.entries.get(sampleEntryIdx).firstSample <=
                                        currentChunkIndex + 2) {
                            Mp4Parser.SampleSizeBox.SampleSizeEntry entry = this.sampleSizeBox.entries.get(
                                    sampleEntryIdx);
                            currentChunkIndex = entry.firstSample - 1;
                            currentChunkRemaining = entry.runLength;
                            ++sampleEntryIdx;
                            lastRunLength = currentChunkRemaining;
                        } else {
                            ++currentChunkIndex;
                            currentChunkRemaining = lastRunLength;
                        }
                    }
                }
                sampleChunkIndex[offsetIdx] = currentChunkIndex;

                --currentChunkRemaining;
            }

            Mp4Parser.SampleToChunkBox scts =
                    findFirstChildOfType(movie, Mp4Parser.SampleToChunkBox.class);

            // Times are cumulative deltas in microseconds: timescale 90000 with delta 3000 gives
            // 0, 33333 and 66666. Samples beyond the entries' total stay at 0, and so do all
            // samples when the box is missing or timescale is 0.
            sampleTimes = new long[sampleCount];
            if (scts != null && timescale != 0) {
                int idx = 0;
                long sampleTime = 0;
                for (Mp4Parser.SampleToChunkBox.BaseAdapter2 entry : scts.entries) {
                    for (int i = 0; i < entry.sampleCount && idx < sampleCount; i++) {
                        // convert to microseconds
                        sampleTimes[idx] = 1000000 * sampleTime / timescale;
                        sampleTime += entry.sampleDelta;
                        ++idx;
                    }
                }
            }
            // Holds one-based sample numbers read through intValue; when this stays null,
            // getSyncFlags treats every in-range sample as a keyframe.
            if (sampleBox != null) {
                this.syncSamples = new long[sampleBox.values.size()];
                for (int i = 0; i < this.syncSamples.length; ++i) {
                    this.syncSamples[i] = sampleBox.values.get(i).intValue();
                }
            } else {
                this.syncSamples = null;
            }
        }

        /**
         * Return sample flags for specified sample. The set of flags includes None, KeyFrame and EndOfStream.
         */
        public int getSyncFlags(int sampleIndex) {
            // Bounds are checked before the table, so an index at or past sampleCount reports 4
            // even with no sync table, and a negative index reports 0.
            if (sampleCount <= sampleIndex) {
                return 4;
            }
            if (sampleIndex < 0) {
                return 0;
            }
            if (this.syncSamples == null) {
                // default sync info is keyframe.
                return 1;
            }

            // All sample indices start by 1 in the sync samples arrays.
            ++sampleIndex;

            final long[] samples = this.syncSamples;
            // find the sample, note that syncSamples are sorted by design.
            int toIndex = samples.length;
            int index;
            // Finds the last entry not greater than the one-based number. The result is -1 when
            // the number precedes the first entry and the last entry when it is at or past that
            // entry. Otherwise a binary search keeps samples[from] <= number < samples[to]. With
            // {1, 5, 9}, index 4 becomes 5, settles on entry 1 and matches, giving 1; index 5
            // becomes 6, also settles on 5 and gives 0.
            if (toIndex == 0 || sampleIndex < samples[0]) {
                index = -1;
            } else {
                index = toIndex - 1;
                if (sampleIndex < samples[index]) {
                    int fromIndex = 0;
                    toIndex = index;
                    while (toIndex - fromIndex > 1) {
                        int mid = (toIndex - fromIndex) / 2 + fromIndex;
                        if (sampleIndex < samples[mid]) {
                            toIndex = mid;
                        } else {
                            fromIndex = mid;
                        }
                    }
                    index = fromIndex;
                }
            }
            if (index < 0) {
                return 0;
            }

            // Return value depending on whether the index has an exact match.
            return this.syncSamples[index] == sampleIndex ? 1 : 0;
        }

        /**
         * Resolve the offset into the movie of this sample. Find the number of samples in this chunk prior to the sample index, and sum the preceding sample sizes. Then return the offset from the first sample 0 in the chunk plus the known chunk boundary offset.
         */
        public int getSampleOffset(int sampleIndex) {
            if (sampleIndex < 0 || sampleIndex >= sampleChunkIndex.length) {
                return -1;
            }
            int chunkIndex = sampleChunkIndex[sampleIndex];
            int offset = 0;
            // Walks back over earlier samples of the same chunk, relying on a chunk's samples
            // being contiguous. With chunk indices 0,0,1 and sizes 100 and 200, sample 1 gets 100
            // plus the base of chunk 0.
            for (int i = sampleIndex - 1; i >= 0 && sampleChunkIndex[i] == chunkIndex; --i) {
                offset += getSampleSize(i);
            }
            if (chunkIndex < 0) {
                return -1;
            }


            final int offsetInChunk;
            // The chunk base comes from the sync sample box when that box is present, and from the
            // dependency box only otherwise; the result is -1 when the chosen list has no entry
            // for the chunk.
            if (syncSampleBox == null) {
                if (dependencyBox == null || dependencyBox.values.size() <= chunkIndex) {
                    return -1;
                }
                offsetInChunk = dependencyBox.values.get(chunkIndex).intValue();
            } else {
                if (syncSampleBox.values.size() <= chunkIndex) {
                    return -1;
                }
                offsetInChunk = syncSampleBox.values.get(chunkIndex).intValue();
            }
            return offset + offsetInChunk;
        }

        /**
         * Get the size of the specified sample in the byte stream.
         */
        public int getSampleSize(int sampleIndex) {
            if (sampleIndex < 0) {
                return -1;
            }
            // Sizes come from the chunk offset box when present, otherwise from the chunk offset
            // table, matching how sampleCount was chosen. A nonzero constantOffset, such as 512,
            // gives every sample below entryCount that same size.
            if (chunkOffsetBox != null) {
                if (sampleIndex >= chunkOffsetBox.entryCount) {
                    return -1;
                }
                if (chunkOffsetBox.constantOffset != 0) {
                    return chunkOffsetBox.constantOffset;
                }
                if (chunkOffsetBox.offsets == null || sampleIndex >= chunkOffsetBox.offsets.length) {
                    return -1;
                }
                return chunkOffsetBox.offsets[sampleIndex];
            } else {
                if (chunkOffsetTable == null || sampleIndex >= chunkOffsetTable.offsets.length) {
                    return -1;
                }
                return chunkOffsetTable.offsets[sampleIndex];
            }
        }
    }

    /**
     * Searches only direct children, not descendants, and returns the first instance of clazz or
     * null; the unchecked cast cannot fail because isInstance was checked first.
     */
    public static <T> T findFirstChildOfType(Mp4Parser.ChunkEntries.ChunkEntry rootAtom, Class<T> clazz) {
        for (Mp4Parser.ChunkEntries.ChunkEntry child : rootAtom.entries) {
            if (clazz.isInstance(child)) {
                return (T) child;
            }
        }
        return null;

    }

    /**
     * Same first-match search as findFirstChildOfType, but over a container child's children list.
     */
    public static <T> T findFirstEntryOfType(Mp4Parser.ContainerBox.Child node, Class<T> clazz) {
        for (Mp4Parser.ContainerBox.Child child : node.children) {
            if (clazz.isInstance(child)) {
                return (T) child;
            }
        }
        return null;
    }
}
