/*
 * Feeds downloaded movie bytes into a MediaTrackBuffer and turns them into decoder input, doing
 * all work on mHandler's thread through callbacks that receive the track buffer. appendNewData
 * appends each contiguous chunk to the buffer's DataSource. While metadata is awaited, it resumes
 * an incremental MP4 box parse until the sample description is complete, then builds video and
 * audio MediaFormats and posts them to the VideoPlayerController. After that it slices samples in
 * file order into the session's video and audio queues. setError moves the buffer to ERROR once
 * and posts the error; release closes the extractor and clears handler and session.
 */
package unnamed;

import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class MediaLoader implements ScopedResource.Token, Loader {
    @NonNull
    public final AnalyticsReporter source;
    @NonNull
    public final FileSink factory;
    @NonNull
    public final AdInstance player;
    @NonNull
    public final MovieCacheDownloader config;
    /**
     * Every use casts this to VideoPlayerController, so it must be one.
     */
    @NonNull
    public final Loader.Listener listener;
    @NonNull
    public final Looper looper;
    /**
     * Holds the video sampleQueue and audio metadataQueue that appendNewData fills under their
     * locks; release sets it to null.
     */
    @Nullable
    public MediaTrackBuffer session;
    /**
     * reportError, appendNewData and release all post to this handler and do nothing while it is
     * null; release clears it.
     */
    @Nullable
    public Handler mHandler;

    /**
     * Queued at the front so the error is applied before any appended data still waiting; setError
     * then ignores a buffer already in ERROR.
     */
    public void reportError(@NonNull final DetailedError error) {
        Callback callback = new Callback() {
            @Override
            public void accept(Object object) {
                MediaTrackBuffer trackBuffer = (MediaTrackBuffer) object;
                MediaLoader.this.setError(trackBuffer, error);
            }
        };
        Handler handler = this.mHandler;
        if (handler != null) {
            try {
                handler.postAtFrontOfQueue(new SafeTask(this, callback));
            } catch (IllegalStateException e) {}
        }
    }

    /**
     * Queues one chunk of file bytes for the handler thread. There the chunk is dropped if the
     * buffer is already in ERROR or if extractor is not the buffer's current extractor.
     * offsetInData locates the bytes inside data, and offsetInFile is their position in the file.
     */
    public void appendNewData(@NonNull final ScopedResource extractor, @NonNull final byte[] data, final int offsetInData, final int size, final int offsetInFile) {
        Callback callback = new Callback() {
            @Override
            public void accept(Object object) {
                MediaTrackBuffer.State receivedMetadata = MediaTrackBuffer.State.RECEIVED_METADATA;
                MediaTrackBuffer trackBuffer = (MediaTrackBuffer) object;
                if (trackBuffer.state != MediaTrackBuffer.State.ERROR && trackBuffer.extractor == extractor) {
                    // A chunk with no bytes is an error rather than a no-op: the buffer goes to
                    // ERROR and nothing is appended.
                    if (size <= 0) {
                        MediaLoader.this.setError(trackBuffer, new DetailedError(DetailedErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_DATA_MANAGER_RECEIVED_DATA_NON_POSITIVE_SIZE, String.format(String.format("onLoadNewData: offsetFromStartByteInclusive: %d, size: %d, offsetFromResourceFileHead: %d", offsetInData, size, offsetInFile))));
                        return;
                    }
                    final DataSource outputSink = trackBuffer.outputSink;
                    final int limit = outputSink.limit;
                    Result appendResult;
                    // Chunks must arrive back to back, each starting exactly at the sink's current
                    // limit. With limit 4096, a chunk at offsetInFile 4096 of size 1024 is
                    // appended and the limit becomes 5120; a chunk at 8192 instead fails with a
                    // discontinuity error.
                    if (offsetInFile != limit) {
                        appendResult = ResultFactory.failure(new DetailedError(DetailedErrorCode.BYTE_BUFFER_CHAIN_APPEND_DISCONTINUITY, String.format("mPosition: %d, mLimit: %d, offsetInData: %d, size: %d, offsetInFile: %d", outputSink.position, outputSink.limit, offsetInData, size, offsetInFile)));
                    } else if (size > 0) {
                        // The chunk is recorded with the file offset it starts at, the old limit,
                        // before the limit advances past it.
                        outputSink.chunks.addLast(new DataSource.Chunk(data, offsetInData, size, limit));
                        outputSink.limit += size;
                        appendResult = ResultFactory.success();
                    } else {
                        appendResult = ResultFactory.failure(new DetailedError(DetailedErrorCode.BYTE_BUFFER_CHAIN_APPEND_NON_POSITIVE_SIZE, String.format("mPosition: %d, mLimit: %d, offsetInData: %d, size: %d, offsetInFile: %d", outputSink.position, outputSink.limit, offsetInData, size, offsetInFile)));
                    }
                    // Any append failure ends processing of this chunk with the buffer in ERROR.
                    if (!appendResult.isSuccess) {
                        MediaLoader.this.setError(trackBuffer, appendResult.error);
                        return;
                    }
                    // Left true when the reader has already finished, so the formats are published
                    // without parsing again.
                    boolean metadataReady = true;
                    final MediaTrackBuffer.State state = trackBuffer.state;
                    // While metadata is awaited, each chunk only advances the parse; no samples
                    // are sliced in this state.
                    if (state == MediaTrackBuffer.State.WAITING_METADATA) {
                        final MediaLoader loader = MediaLoader.this;
                        Objects.requireNonNull(loader);
                        final TrackReader reader = (TrackReader) trackBuffer.reader;
                        if (!reader.finished) {
                            // The box parser is created on the first chunk and kept on the reader
                            // between appends, so parsing resumes where the previous chunk ran
                            // out.
                            if (reader.trackBox == null) {
                                reader.trackBox = new Mp4Parser.TrackBox(outputSink, reader.allocator);
                            }
                            final Mp4Parser.TrackBox trackBox = reader.trackBox;
                            if (trackBox.description == null) {
                                // Each pass consumes one piece of a box header only once enough
                                // bytes are buffered. On a shortfall it breaks out and keeps its
                                // state, so the next append resumes there. Ordinal 0 reads the
                                // 4-byte size, 1 the 4-byte type, 2 an 8-byte size when the size
                                // is 1, and 3 the user type when the type is the extended one.
                                // Ordinal 4 either parses the sample description box or skips the
                                // box.
                                while (true) {
                                    final int ordinal = trackBox.state.ordinal();
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            if (ordinal != 2) {
                                                if (ordinal != 3) {
                                                    if (ordinal == 4) {
                                                        // bytesRead counts the header bytes already
                                                        // consumed, so this is the file offset just past the
                                                        // box. A 100-byte box at offset 200 with an 8-byte
                                                        // header is read up to 208, and 208 + 100 - 8 gives
                                                        // 300.
                                                        final int boxEnd = (int) (trackBox.buffer.position + trackBox.size - trackBox.bytesRead);
                                                        // Only the sample description box is parsed, and
                                                        // only after all of it is buffered; the loop stops
                                                        // after the attempt whether or not parsing
                                                        // succeeded.
                                                        if (Arrays.equals(trackBox.type, Mp4Parser.ContainerBox.typeOf(Mp4Parser.SampleDescriptionBox.class))) {
                                                            if (trackBox.buffer.limit < boxEnd) {
                                                                break;
                                                            }
                                                            try {
                                                                trackBox.description = (Mp4Parser.SampleDescriptionBox) Mp4Parser.parseBox(trackBox.buffer, trackBox.size, trackBox.type, trackBox.userType, (int) trackBox.bytesRead, trackBox.reporter);
                                                                break;
                                                            } catch (Mp4Parser.ParseException ex) {
                                                                final AnalyticsReporter reporter = trackBox.reporter;
                                                                // A parse error is reported and leaves the description
                                                                // null, so the next append tries again from the same state.
                                                                String message = AdUtils.createStringBuilder("Ad parse error ").append(ex.getMessage()).toString();
                                                                reporter.reportString(message);
                                                                break;
                                                            }
                                                        }
                                                        // Other boxes are skipped by moving to their end,
                                                        // but only once that end is buffered, so the
                                                        // position never passes the limit.
                                                        if (trackBox.buffer.limit < boxEnd) {
                                                            break;
                                                        }
                                                        trackBox.buffer.locate(boxEnd);
                                                        trackBox.state = Mp4Parser.TrackBox.State.BeforeBox;
                                                    }
                                                } else if (Arrays.equals(trackBox.type, Mp4Parser.ContainerBox.EXTENDED_TYPE)) {
                                                    // The extended user type is read only when all its
                                                    // bytes are buffered.
                                                    if (trackBox.buffer.limit < trackBox.buffer.position + trackBox.userType.length) {
                                                        break;
                                                    }
                                                    trackBox.buffer.readFully(trackBox.userType);
                                                    trackBox.state = Mp4Parser.TrackBox.State.InBox;
                                                    trackBox.bytesRead += 16L;
                                                } else {
                                                    trackBox.state = Mp4Parser.TrackBox.State.InBox;
                                                }
                                            } else {
                                                // A size of 0 advances the state but ends this pass;
                                                // parsing continues on the next append.
                                                if (trackBox.size == 0L) {
                                                    trackBox.state = Mp4Parser.TrackBox.State.AfterExtendedSze;
                                                    break;
                                                }
                                                // As in the MP4 box format, size 1 means the real
                                                // size follows as an 8-byte value, which counts
                                                // toward the header bytes read.
                                                if (trackBox.size == 1L) {
                                                    if (trackBox.buffer.limit < trackBox.buffer.position + 8) {
                                                        break;
                                                    }
                                                    trackBox.size = trackBox.buffer.readLong();
                                                    trackBox.state = Mp4Parser.TrackBox.State.AfterExtendedSze;
                                                    trackBox.bytesRead += 8L;
                                                } else {
                                                    trackBox.state = Mp4Parser.TrackBox.State.AfterExtendedSze;
                                                }
                                            }
                                        } else {
                                            if (trackBox.buffer.limit < trackBox.buffer.position + 4) {
                                                break;
                                            }
                                            trackBox.buffer.readFully(trackBox.type);
                                            trackBox.state = Mp4Parser.TrackBox.State.AfterType;
                                            trackBox.bytesRead += 4L;
                                        }
                                        continue;
                                    }
                                    // bytesRead restarts at each box, so boxEnd subtracts only
                                    // this box's header.
                                    trackBox.bytesRead = 0L;
                                    if (trackBox.buffer.limit < trackBox.buffer.position + 4) {
                                        break;
                                    }
                                    trackBox.size = Mp4Parser.readSize(trackBox.buffer.readInt());
                                    trackBox.state = Mp4Parser.TrackBox.State.AfterSize;
                                    trackBox.bytesRead += 4L;
                                }
                            }
                            if (!reader.finished) {
                                final Mp4Parser.SampleDescriptionBox description = reader.trackBox.description;
                                if (description != null) {
                                    reader.sampleDescription = description;
                                    boolean parsed;
                                    // parsed becomes true only when every Box child yields all the
                                    // boxes its handler type needs. Any missing box breaks out of
                                    // the loop and falls through to parsed = false, as does a
                                    // missing movie header.
                                    parse:
                                    {
                                        if (description != null) {
                                            final Mp4Parser.MovieHeaderBox movieHeaderBox = TrackReader.findFirstChildOfType(description, Mp4Parser.MovieHeaderBox.class);
                                            if (movieHeaderBox != null) {
                                                // Converts the movie-header duration from timescale
                                                // units to milliseconds: a duration of 90000 at
                                                // timescale 600 gives 150000. The result is later
                                                // passed on as frameRate.
                                                reader.bufferedSamples = (int) (movieHeaderBox.duration * 1000L / movieHeaderBox.timescale);
                                                final Mp4Parser.ContainerBox containerBox = reader.sampleDescription;
                                                // Only children that are Mp4Parser.Box instances are
                                                // treated as tracks.
                                                final ArrayList list = new ArrayList<>();
                                                final Iterator<Mp4Parser.ContainerBox> iterator = containerBox.children.iterator();
                                                while (iterator.hasNext()) {
                                                    final Mp4Parser.ContainerBox item = iterator.next();
                                                    if (Mp4Parser.Box.class.isInstance(item)) {
                                                        list.add(item);
                                                    }
                                                }
                                                final Iterator iterator2 = list.iterator();
                                                while (true) {
                                                    if (!iterator2.hasNext()) {
                                                        parsed = true;
                                                        break parse;
                                                    }
                                                    // Every track must have a media box and a handler
                                                    // box; without either, the whole parse counts as
                                                    // incomplete.
                                                    final Mp4Parser.MediaBox mediaBox = TrackReader.findFirstChildOfType((Mp4Parser.Box) iterator2.next(), Mp4Parser.MediaBox.class);
                                                    if (mediaBox == null) {
                                                        break;
                                                    }
                                                    final Mp4Parser.MediaHeaderBox mediaHeaderBox = TrackReader.findFirstChildOfType(mediaBox, Mp4Parser.MediaHeaderBox.class);
                                                    final Mp4Parser.HandlerBox handlerBox = TrackReader.findFirstChildOfType(mediaBox, Mp4Parser.HandlerBox.class);
                                                    if (handlerBox == null) {
                                                        break;
                                                    }
                                                    // A track with handler type vide supplies the video
                                                    // sample table and decoder config, and one with soun
                                                    // supplies the audio sample table and codec data. A
                                                    // track of any other type passes without checks.
                                                    if (Arrays.equals(handlerBox.handlerType, "vide".getBytes())) {
                                                        final Mp4Parser.MediaInformationBox mediaInformationBox = TrackReader.findFirstChildOfType(mediaBox, Mp4Parser.MediaInformationBox.class);
                                                        if (mediaInformationBox == null) {
                                                            break;
                                                        }
                                                        final Mp4Parser.MovieBox movieBox = TrackReader.findFirstChildOfType(mediaInformationBox, Mp4Parser.MovieBox.class);
                                                        // The media header supplies the track timescale for
                                                        // its sample table. Video tracks then also need a
                                                        // sample table box, a visual sample entry and an AVC
                                                        // config box.
                                                        if (mediaHeaderBox == null) {
                                                            break;
                                                        }
                                                        reader.sampleTable = new TrackReader.TrackSampleTable(mediaHeaderBox.timescale, movieBox, reader.allocator);
                                                        final Mp4Parser.SampleTableBox sampleTableBox = TrackReader.findFirstChildOfType(movieBox, Mp4Parser.SampleTableBox.class);
                                                        if (sampleTableBox == null) {
                                                            break;
                                                        }
                                                        final Mp4Parser.VisualSampleEntryBase visualSampleEntry = TrackReader.findFirstChildOfType(sampleTableBox, Mp4Parser.VisualSampleEntry.class);
                                                        if (visualSampleEntry == null) {
                                                            break;
                                                        }
                                                        final Mp4Parser.AvcConfigBox avcConfigBox = TrackReader.findFirstChildOfType(visualSampleEntry, Mp4Parser.AvcConfigBox.class);
                                                        if (avcConfigBox == null) {
                                                            break;
                                                        }
                                                        // Only the first SPS and the first PPS are used.
                                                        // Each gets the 4-byte start code 0,0,0,1 in front,
                                                        // and the buffer is rewound so its position is 0
                                                        // when it is handed to MediaFormat as csd-0 and
                                                        // csd-1.
                                                        final ByteBuffer allocate = ByteBuffer.allocate(avcConfigBox.sps[0].length + 4);
                                                        allocate.put(new byte[] { 0, 0, 0, 1 });
                                                        allocate.put(avcConfigBox.sps[0]);
                                                        ((Buffer) allocate).rewind();
                                                        final ByteBuffer allocate2 = ByteBuffer.allocate(avcConfigBox.pps[0].length + 4);
                                                        allocate2.put(new byte[] { 0, 0, 0, 1 });
                                                        allocate2.put(avcConfigBox.pps[0]);
                                                        ((Buffer) allocate2).rewind();
                                                        reader.timings = new VideoConfig(visualSampleEntry.width, visualSampleEntry.height, allocate, allocate2, avcConfigBox.profile, avcConfigBox.level);
                                                    }
                                                    if (Arrays.equals(handlerBox.handlerType, "soun".getBytes())) {
                                                        final Mp4Parser.MediaInformationBox mediaInformationBox2 = TrackReader.findFirstChildOfType(mediaBox, Mp4Parser.MediaInformationBox.class);
                                                        if (mediaInformationBox2 == null) {
                                                            break;
                                                        }
                                                        final Mp4Parser.MovieBox movieBox2 = TrackReader.findFirstChildOfType(mediaInformationBox2, Mp4Parser.MovieBox.class);
                                                        if (mediaHeaderBox == null) {
                                                            break;
                                                        }
                                                        // The audio sample table is kept in reader.listener,
                                                        // which the sample loop reads as the audio track.
                                                        reader.listener = new TrackReader.TrackSampleTable(mediaHeaderBox.timescale, movieBox2, reader.allocator);
                                                        final Mp4Parser.SampleTableBox sampleTableBox2 = TrackReader.findFirstChildOfType(movieBox2, Mp4Parser.SampleTableBox.class);
                                                        if (sampleTableBox2 == null) {
                                                            break;
                                                        }
                                                        final Mp4Parser.AudioSampleEntryBase audioSampleEntryBase = TrackReader.findFirstChildOfType(sampleTableBox2, Mp4Parser.AudioSampleEntry.class);
                                                        if (audioSampleEntryBase == null) {
                                                            break;
                                                        }
                                                        final Mp4Parser.ChunkEntries chunkEntries = TrackReader.findFirstChildOfType(audioSampleEntryBase, Mp4Parser.ChunkEntries.class);
                                                        if (chunkEntries == null) {
                                                            break;
                                                        }
                                                        // The audio codec data is the payload found under
                                                        // the chunk entries table; ByteBuffer.wrap shares
                                                        // the payload array rather than copying it.
                                                        final Mp4Parser.ChunkEntries.Table table = TrackReader.findFirstEntryOfType(chunkEntries.table, Mp4Parser.ChunkEntries.Table.class);
                                                        if (table == null) {
                                                            break;
                                                        }
                                                        final Mp4Parser.ChunkEntries.Payload payload = TrackReader.findFirstEntryOfType(table, Mp4Parser.ChunkEntries.Payload.class);
                                                        if (payload == null) {
                                                            break;
                                                        }
                                                        reader.extraBox = new BufferSlot(audioSampleEntryBase.sampleRate, audioSampleEntryBase.channels, ByteBuffer.wrap(payload.data));
                                                    }
                                                }
                                            }
                                        }
                                        parsed = false;
                                    }
                                    // An incomplete track structure throws a RuntimeException out
                                    // of the callback instead of setting an error state.
                                    if (!parsed) {
                                        Objects.requireNonNull(reader.allocator);
                                        throw new RuntimeException();
                                    }
                                    // Dropping the parser and marking the reader finished means
                                    // later chunks skip parsing entirely.
                                    reader.trackBox = null;
                                    reader.finished = true;
                                    metadataReady = true;
                                } else {
                                    metadataReady = false;
                                }
                            } else {
                                metadataReady = false;
                            }
                        }
                        if (metadataReady) {
                            // This chunk returns once the metadata is posted. Sample extraction
                            // begins with the next append, which sees RECEIVED_METADATA and slices
                            // any samples already buffered.
                            trackBuffer.state = receivedMetadata;
                            final ListPairHolder trackReader = trackBuffer.reader;
                            final int frameRate = ((TrackReader) trackReader).bufferedSamples;
                            final TrackReader videoReader = (TrackReader) trackReader;
                            MediaFormat inputFormat;
                            // Each format is built at most once and cached on the reader; a reader
                            // without an AVC config gets a null video format.
                            if (videoReader.inputFormat == null) {
                                final VideoConfig timings = videoReader.timings;
                                if (timings == null) {
                                    inputFormat = null;
                                } else {
                                    // csd-0 carries the SPS and csd-1 the PPS, as built during
                                    // parsing.
                                    final MediaFormat videoFormat = MediaFormat.createVideoFormat("video/avc", timings.width, timings.height);
                                    videoFormat.setByteBuffer("csd-0", timings.csd0);
                                    videoFormat.setByteBuffer("csd-1", timings.csd1);
                                    videoFormat.setInteger("profile", timings.profile);
                                    videoFormat.setInteger("level", timings.level);
                                    videoReader.inputFormat = videoFormat;
                                    inputFormat = videoReader.inputFormat;
                                }
                            } else {
                                inputFormat = videoReader.inputFormat;
                            }
                            final TrackReader audioReader = (TrackReader) trackBuffer.reader;
                            MediaFormat outputFormat;
                            if (audioReader.outputFormat == null) {
                                final BufferSlot extraBox = audioReader.extraBox;
                                if (extraBox == null) {
                                    outputFormat = null;
                                } else {
                                    // The BufferSlot was filled with sample rate, channel count
                                    // and codec data, so index and offset are passed as
                                    // createAudioFormat's sample rate and channel count.
                                    final MediaFormat audioFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", extraBox.index, extraBox.offset);
                                    audioFormat.setByteBuffer("csd-0", extraBox.buffer);
                                    audioReader.outputFormat = audioFormat;
                                    outputFormat = audioReader.outputFormat;
                                }
                            } else {
                                outputFormat = audioReader.outputFormat;
                            }
                            // released records whether the movie has an audio format; below, it
                            // decides whether audio samples are queued at all.
                            trackBuffer.released = outputFormat != null;
                            final VideoPlayerController videoPlayerController = (VideoPlayerController) loader.listener;
                            // The duration, the video format and the audio format go to the
                            // controller together, and either format may be null.
                            final MetadataPreparedCallback metadataPreparedCallback = new MetadataPreparedCallback(videoPlayerController, frameRate, inputFormat, outputFormat);
                            // Posting to playbackHandler makes the controller handle the metadata
                            // on that handler's thread.
                            videoPlayerController.playbackHandler.post(new MovieLoadTask(videoPlayerController, metadataPreparedCallback));
                        }
                        return;
                    }
                    boolean audioOverflow = false;
                    if (state == receivedMetadata) {
                        final MediaLoader loader = MediaLoader.this;
                        Objects.requireNonNull(loader);
                        final TrackReader reader = (TrackReader) trackBuffer.reader;
                        Objects.requireNonNull(reader);
                        final ArrayList<BufferMetadata> list2 = new ArrayList<>();
                        final ArrayList<BufferMetadata> list3 = new ArrayList<>();
                        Result readResult;
                        // Takes samples in file order. Each pass compares the offset of the next
                        // video sample with that of the next audio chunk and slices the smaller
                        // one; a finished track or missing audio counts as Integer.MAX_VALUE. With
                        // video next at 5000 and audio at 4800, the audio chunk is taken first.
                        // The loop ends when neither offset is the smaller, when the next sample
                        // is not fully buffered, or when a locate or slice fails.
                        while (true) {
                            final int sampleIndex = reader.sampleIndex;
                            final TrackReader.TrackSampleTable videoTable = reader.sampleTable;
                            int videoOffset;
                            if (sampleIndex < videoTable.sampleCount) {
                                videoOffset = videoTable.getSampleOffset(sampleIndex);
                            } else {
                                videoOffset = Integer.MAX_VALUE;
                            }
                            int audioOffset;
                            // Without audio codec data the audio track is treated as absent, even
                            // if a sound sample table was built.
                            if (reader.extraBox != null) {
                                final int chunkIndex = reader.chunkIndex;
                                final TrackReader.TrackSampleTable audioTable = reader.listener;
                                if (chunkIndex < audioTable.sampleCount) {
                                    audioOffset = audioTable.getSampleOffset(chunkIndex);
                                } else {
                                    audioOffset = Integer.MAX_VALUE;
                                }
                            } else {
                                audioOffset = Integer.MAX_VALUE;
                            }
                            final int min = Math.min(audioOffset, Integer.MAX_VALUE);
                            long sampleTime = -1L;
                            if (videoOffset < min) {
                                final int sampleOffset = reader.sampleTable.getSampleOffset(reader.sampleIndex);
                                final int sampleSize = reader.sampleTable.getSampleSize(reader.sampleIndex);
                                final TrackReader.TrackSampleTable videoSampleTable = reader.sampleTable;
                                final int sampleIndex2 = reader.sampleIndex;
                                final long[] sampleTimes = videoSampleTable.sampleTimes;
                                // A sample without a recorded time gets -1.
                                if (sampleTimes.length > sampleIndex2) {
                                    sampleTime = sampleTimes[sampleIndex2];
                                }
                                final int syncFlags = videoSampleTable.getSyncFlags(sampleIndex2);
                                // True for the track's final sample.
                                final boolean lastSample = reader.sampleIndex + 1 >= reader.sampleTable.sampleCount;
                                // A sample not yet fully buffered ends the pass with what was
                                // collected so far. sampleIndex is not advanced, so that sample is
                                // retried on the next append.
                                if (sampleOffset + sampleSize > outputSink.limit) {
                                    readResult = Result.success(new ListPairHolder.ListPair(list2, list3));
                                } else {
                                    final Result locate = outputSink.locate(sampleOffset);
                                    if (!locate.isSuccess) {
                                        readResult = Result.failure(locate.error);
                                    } else {
                                        final Result slice = outputSink.slice(sampleSize);
                                        if (slice.isSuccess) {
                                            final DataSource.ByteBufferSlice value = (DataSource.ByteBufferSlice) slice.value;
                                            // The index advances only after a successful slice, so
                                            // a failed locate or slice leaves it on the same
                                            // sample.
                                            reader.sampleIndex++;
                                            list2.add(new BufferMetadata(value.data, value.offset, sampleSize, sampleTime, syncFlags, lastSample));
                                            continue;
                                        }
                                        readResult = Result.failure(slice.error);
                                    }
                                }
                            } else if (audioOffset < Math.min(videoOffset, Integer.MAX_VALUE)) {
                                final int sampleOffset2 = reader.listener.getSampleOffset(reader.chunkIndex);
                                final int sampleSize2 = reader.listener.getSampleSize(reader.chunkIndex);
                                final TrackReader.TrackSampleTable audioSampleTable = reader.listener;
                                final int chunkIndex2 = reader.chunkIndex;
                                final long[] sampleTimes = audioSampleTable.sampleTimes;
                                if (sampleTimes.length > chunkIndex2) {
                                    sampleTime = sampleTimes[chunkIndex2];
                                }
                                final int syncFlags2 = audioSampleTable.getSyncFlags(chunkIndex2);
                                final boolean lastSample2 = reader.chunkIndex + 1 >= reader.listener.sampleCount;
                                // Same rule as for video, using chunkIndex for the audio track.
                                if (sampleOffset2 + sampleSize2 > outputSink.limit) {
                                    readResult = Result.success(new ListPairHolder.ListPair(list2, list3));
                                } else {
                                    final Result locate = outputSink.locate(sampleOffset2);
                                    if (!locate.isSuccess) {
                                        readResult = Result.failure(locate.error);
                                    } else {
                                        final Result slice2 = outputSink.slice(sampleSize2);
                                        if (slice2.isSuccess) {
                                            final DataSource.ByteBufferSlice value2 = (DataSource.ByteBufferSlice) slice2.value;
                                            reader.chunkIndex++;
                                            list3.add(new BufferMetadata(value2.data, value2.offset, sampleSize2, sampleTime, syncFlags2, lastSample2));
                                            continue;
                                        }
                                        readResult = Result.failure(slice2.error);
                                    }
                                }
                            } else {
                                readResult = Result.success(new ListPairHolder.ListPair(list2, list3));
                            }
                            break;
                        }
                        // A locate or slice failure puts the buffer in ERROR; samples collected
                        // earlier in this pass are not queued.
                        if (!readResult.isSuccess) {
                            loader.setError(trackBuffer, readResult.error);
                            return;
                        }
                        // Only the video list goes to sampleQueue; the audio list in second goes
                        // to metadataQueue below.
                        final List<BufferMetadata> videoSamples = ((ListPairHolder.ListPair) readResult.value).first;
                        final MediaTrackBuffer session = loader.session;
                        boolean videoAvailable;
                        boolean overflow;
                        // Under sampleLock, videoAvailable is set only when the queue was empty
                        // and now gets at least one sample, so the controller is told once per
                        // change from empty to non-empty. overflow is set when queued plus new
                        // samples exceed 50: 48 queued and 5 new give 53.
                        synchronized (session.sampleLock) {
                            final int queuedCount = session.sampleQueue.size();
                            final int total = videoSamples.size() + queuedCount;
                            videoAvailable = queuedCount < 1 && total >= 1;
                            overflow = total > 50;
                            for (final BufferMetadata sample : videoSamples) {
                                session.sampleQueue.addLast(sample);
                            }
                            if (!session.sampleQueue.isEmpty()) {
                                final boolean isLast = session.sampleQueue.peekLast().isLast;
                            }
                        }
                        // The notice is posted outside the lock, to the controller's playback
                        // handler.
                        if (videoAvailable) {
                            final VideoPlayerController videoPlayerController2 = (VideoPlayerController) loader.listener;
                            final PlayerEventForwarder playerEventForwarder = new PlayerEventForwarder(videoPlayerController2);
                            videoPlayerController2.playbackHandler.post(new MovieLoadTask(videoPlayerController2, playerEventForwarder));
                        }
                        // Audio samples are queued only when an audio format was built; otherwise
                        // the collected audio list is dropped.
                        if (trackBuffer.released) {
                            final List<BufferMetadata> audioSamples = ((ListPairHolder.ListPair) readResult.value).second;
                            final MediaTrackBuffer session2 = loader.session;
                            boolean audioAvailable;
                            // The same rules as for the video queue apply, under metadataLock.
                            synchronized (session2.metadataLock) {
                                final int queuedCount = session2.metadataQueue.size();
                                final int total = audioSamples.size() + queuedCount;
                                audioAvailable = queuedCount < 1 && total >= 1;
                                if (total > 50) {
                                    audioOverflow = true;
                                }
                                for (final BufferMetadata sample : audioSamples) {
                                    session2.metadataQueue.addLast(sample);
                                }
                                if (!session2.metadataQueue.isEmpty()) {
                                    final boolean isLast = session2.metadataQueue.peekLast().isLast;
                                }
                            }
                            if (audioAvailable) {
                                final VideoPlayerController videoPlayerController3 = (VideoPlayerController) loader.listener;
                                final PlayerStateListener gcStateListener = new PlayerStateListener(videoPlayerController3);
                                videoPlayerController3.playbackHandler.post(new MovieLoadTask(videoPlayerController3, gcStateListener));
                            }
                            // With audio, the extractor is closed only when both queues exceed 50;
                            // without audio, the video queue alone decides.
                            overflow &= audioOverflow;
                        }
                        if (overflow) {
                            ((FileReadSession) trackBuffer.extractor).close();
                        }
                        return;
                    }
                }
            }
        };
        Handler handler = this.mHandler;
        if (handler != null) {
            try {
                // Posted at the back, unlike errors and release, so chunks are handled in the
                // order they were appended.
                handler.post(new SafeTask(this, callback));
            } catch (IllegalStateException e) {}
        }
    }

    /**
     * Only the first error for a buffer is posted; later calls return once the state is ERROR. The
     * error goes to the controller's main handler.
     */
    public final void setError(@NonNull final MediaTrackBuffer mediaTrackBuffer, @NonNull final DetailedError detailedError) {
        if (mediaTrackBuffer.state == MediaTrackBuffer.State.ERROR) {
            return;
        }
        mediaTrackBuffer.state = MediaTrackBuffer.State.ERROR;
        final VideoPlayerController videoPlayerController = (VideoPlayerController) this.listener;

        videoPlayerController.mainHandler.post(new PostErrorRunnable(videoPlayerController, detailedError));
    }

    public void release() {
        Handler handler = this.mHandler;
        // Returns at once if the loader has already been released.
        if (handler == null) {
            return;
        }
        Callback callback = new Callback() {
            @Override
            public void accept(Object object) {
                final ScopedResource extractor = ((MediaTrackBuffer) object).extractor;
                if (extractor != null) {
                    ((FileReadSession) extractor).close();
                }
                // Clears every task still queued on the handler, including pending appends, then
                // drops handler and session, so later calls find mHandler null and do nothing.
                MediaLoader.this.mHandler.removeCallbacksAndMessages(null);
                MediaLoader loader = MediaLoader.this;
                loader.mHandler = null;
                loader.session = null;
            }
        };
        try {
            // Queued at the front so release runs before any chunks still waiting.
            handler.postAtFrontOfQueue(new SafeTask(this, callback));
        } catch (IllegalStateException e) {}
    }

    /**
     * mHandler and session are not set here; until mHandler is assigned, reportError,
     * appendNewData and release do nothing.
     */
    public MediaLoader(@NonNull final AnalyticsReporter source, @NonNull final FileSink defaultSizes, @NonNull final AdInstance player, @NonNull final MovieCacheDownloader config, @NonNull final Loader.Listener listener, @NonNull final Looper looper) {
        this.source = source;
        this.factory = defaultSizes;
        this.player = player;
        this.config = config;
        this.listener = listener;
        this.looper = looper;
    }
}
