/*
 * Checks that every producer task factory builds a Runnable that, when run, makes exactly one call
 * on the producer it was given, passing the values it was built with. RecordingProducer overrides
 * each target method to append a "method:args" string instead of doing the real work. The test
 * builds all seventeen tasks first and then runs them in list order. The whole call list is then
 * compared with the expected one, so a missing, extra, reordered or wrongly routed call fails. The
 * encode params are checked by identity rather than by text.
 */
package com.tencent.liteav.videoproducer.producer;

import com.tencent.liteav.videobase.base.GLConstants;
import com.tencent.liteav.videobase.utils.Rotation;
import com.tencent.liteav.videoproducer.encoder.VideoEncodeParams;
import com.tencent.liteav.videoproducer.encoder.VideoEncoderDef;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The producer tasks: each one, when run, hands the values it was built with to its own
 * VideoProducerImpl call.
 */
public class ProducerTasksTest {

    /**
     * Short names for the two stream types the tasks below mix, so each expected string shows
     * which one reached the call.
     */
    private static final VideoProducerDef.StreamType BIG = VideoProducerDef.StreamType.STREAM_TYPE_BIG_VIDEO;
    private static final VideoProducerDef.StreamType SMALL = VideoProducerDef.StreamType.STREAM_TYPE_SMALL_VIDEO;

    /** Records each call the tasks make, as "method:args". */
    private static final class RecordingProducer extends VideoProducerImpl {
        /**
         * The calls arrive in run order, and no override calls super, so nothing in
         * VideoProducerImpl itself runs during the test.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * The params are kept as an object, because only the type and orientation go into the
         * recorded text.
         */
        VideoEncodeParams params;

        @Override public void setName(String name) { calls.add("setName:" + name); }
        @Override public void setEnabled(boolean enabled) { calls.add("setEnabled:" + enabled); }
        @Override public void performAction() { calls.add("performAction"); }
        @Override public void setIntPair(int a, int b) { calls.add("setIntPair:" + a + "," + b); }
        @Override public void setRotation(Rotation r) { calls.add("setRotation:" + r); }
        @Override public void setRotationAlt(Rotation r) { calls.add("setRotationAlt:" + r); }
        @Override public void setMirrorMode(GLConstants.MirrorMode m) { calls.add("setMirrorMode:" + m); }
        @Override public void setScaleType(GLConstants.GLScaleType s) { calls.add("setScaleType:" + s); }
        @Override public void setGSensorMode(VideoProducerDef.GSensorMode m) { calls.add("setGSensorMode:" + m); }
        @Override public void setHomeOrientation(VideoProducerDef.HomeOrientation o) { calls.add("setHomeOrientation:" + o); }
        @Override public void handleStreamType(VideoProducerDef.StreamType t) { calls.add("handleStreamType:" + t); }
        @Override public void setStreamTypeOnly(VideoProducerDef.StreamType t) { calls.add("setStreamTypeOnly:" + t); }
        @Override public void setIndexStreamType(int i, VideoProducerDef.StreamType t) { calls.add("setIndexStreamType:" + i + "," + t); }
        @Override public void setCountStreamType(int c, VideoProducerDef.StreamType t) { calls.add("setCountStreamType:" + c + "," + t); }
        @Override public void setEncodeStrategy(VideoProducerDef.StreamType t, VideoEncoderDef.EncodeStrategy s) { calls.add("setEncodeStrategy:" + t + "," + s); }
        @Override public void setStreamTypeIntPair(VideoProducerDef.StreamType t, int a, int b) { calls.add("setStreamTypeIntPair:" + t + "," + a + "," + b); }

        @Override
        public void setStreamEncodeParams(VideoProducerDef.StreamType t, GLConstants.Orientation o, VideoEncodeParams p) {
            // The params are left out of the text so the check doesn't depend on how
            // VideoEncodeParams prints; assertSame covers them instead.
            calls.add("setStreamEncodeParams:" + t + "," + o);
            params = p;
        }
    }

    @Test
    public void eachTaskReachesItsProducerCall() {
        RecordingProducer producer = new RecordingProducer();
        VideoEncodeParams params = new VideoEncodeParams();
        // Every task is created before any task runs. If a create call reached the producer
        // itself, its entry would show up ahead of the others and break the list order.
        List<Runnable> tasks = Arrays.asList(
                StringTask.create(producer, "cam"),
                FlagTask.create(producer, true),
                ProducerActionTask.create(producer),
                IntPairTask.create(producer, 720, 1280),
                RotationTask.create(producer, Rotation.ROTATION_90),
                RotationAltTask.create(producer, Rotation.ROTATION_270),
                MirrorModeTask.create(producer, GLConstants.MirrorMode.ENABLE),
                ScaleTypeTask.create(producer, GLConstants.GLScaleType.FIT_CENTER),
                GSensorModeTask.create(producer, VideoProducerDef.GSensorMode.UI_FIX_LAYOUT),
                HomeOrientationTask.create(producer, VideoProducerDef.HomeOrientation.LEFT),
                StreamTypeTask.create(producer, BIG),
                StreamTypeOnlyTask.create(producer, SMALL),
                IndexStreamTypeTask.create(producer, 2, SMALL),
                CountStreamTypeTask.create(producer, 3, BIG),
                EncodeStrategyTask.create(producer, SMALL, VideoEncoderDef.EncodeStrategy.PREFER_SOFTWARE),
                StreamTypeIntPairTask.create(producer, BIG, 15, 30),
                StreamEncodeParamsTask.create(producer, BIG, GLConstants.Orientation.LANDSCAPE, params));
        // The tasks run on this thread one after another, so the order of the recorded calls
        // follows the list above exactly.
        for (Runnable task : tasks) {
            task.run();
        }
        // List equality checks count, order and text at once. Each enum appears by its printed
        // name, for example Rotation.ROTATION_90 as ROTATION_90 and StreamType BIG as
        // STREAM_TYPE_BIG_VIDEO.
        assertEquals(Arrays.asList(
                "setName:cam",
                "setEnabled:true",
                "performAction",
                "setIntPair:720,1280",
                "setRotation:ROTATION_90",
                "setRotationAlt:ROTATION_270",
                "setMirrorMode:ENABLE",
                "setScaleType:FIT_CENTER",
                "setGSensorMode:UI_FIX_LAYOUT",
                "setHomeOrientation:LEFT",
                "handleStreamType:STREAM_TYPE_BIG_VIDEO",
                "setStreamTypeOnly:STREAM_TYPE_SMALL_VIDEO",
                "setIndexStreamType:2,STREAM_TYPE_SMALL_VIDEO",
                "setCountStreamType:3,STREAM_TYPE_BIG_VIDEO",
                "setEncodeStrategy:STREAM_TYPE_SMALL_VIDEO,PREFER_SOFTWARE",
                "setStreamTypeIntPair:STREAM_TYPE_BIG_VIDEO,15,30",
                "setStreamEncodeParams:STREAM_TYPE_BIG_VIDEO,LANDSCAPE"), producer.calls);
        // The params object is handed on as it is, not copied.
        assertSame(params, producer.params);
    }
}
