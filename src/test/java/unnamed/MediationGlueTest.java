/*
 * Drives MediationAdListener and MediationBundleLoader against a test subclass of
 * AbstractAdViewAdapter and records what reaches the adapter's listener. The first test checks
 * that each rewarded video event is forwarded once, in call order, with the adapter as its source.
 * It also checks that closing still forwards "closed" and leaves zza returning null. The second
 * test checks that metadata reaches the listener only when both a listener and a metadata source
 * are set, and that without a listener the source is never asked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: the metadata is an android.os.Bundle.
@RunWith(RobolectricTestRunner.class)
public class MediationGlueTest {

    /**
     * Fills the protected fields that the static zza and zzb accessors read, so the glue under
     * test finds this listener and this metadata source.
     */
    private static final class Adapter extends AbstractAdViewAdapter {
        Adapter(Listener listener, MetadataSource metadataSource) {
            this.listener = listener;
            this.metadataSource = metadataSource;
        }
    }

    /** Records each event; every event that names an adapter must name the expected one. */
    private static final class Recorder implements AbstractAdViewAdapter.Listener {
        final List<Object> events = new ArrayList<>();
        /**
         * Set after the adapter is built, because the adapter needs the recorder first.
         * onAdMetadataChanged does not check it, so the second test can leave it null.
         */
        AbstractAdViewAdapter expected;

        private void on(AbstractAdViewAdapter adapter, Object event) {
            assertSame(expected, adapter);
            events.add(event);
        }

        @Override
        public void onAdLoaded(AbstractAdViewAdapter adapter) {
            on(adapter, "loaded");
        }

        @Override
        public void onAdOpened(AbstractAdViewAdapter adapter) {
            on(adapter, "opened");
        }

        @Override
        public void onVideoStarted(AbstractAdViewAdapter adapter) {
            on(adapter, "started");
        }

        @Override
        public void onAdClosed(AbstractAdViewAdapter adapter) {
            on(adapter, "closed");
        }

        @Override
        public void onAdLeftApplication(AbstractAdViewAdapter adapter) {
            on(adapter, "left");
        }

        @Override
        public void onVideoCompleted(AbstractAdViewAdapter adapter) {
            on(adapter, "completed");
        }

        /**
         * The reward object and the boxed error code are recorded as they are, so the expected
         * list can compare them with the values passed in.
         */
        @Override
        public void onRewarded(AbstractAdViewAdapter adapter, RewardItem reward) {
            on(adapter, reward);
        }

        @Override
        public void onAdFailedToLoad(AbstractAdViewAdapter adapter, int errorCode) {
            on(adapter, errorCode);
        }

        @Override
        public void onAdMetadataChanged(Bundle adMetadata) {
            events.add(adMetadata);
        }
    }

    @Test
    public void adListenerForwardsEachEventAndClearsTheListenerAfterClosed() {
        Recorder recorder = new Recorder();
        Adapter adapter = new Adapter(recorder, null);
        recorder.expected = adapter;
        MediationAdListener forward = new MediationAdListener(adapter);
        // An empty anonymous RewardItem serves only as an identity, to see that it is passed
        // through unchanged.
        RewardItem reward = new RewardItem() {
        };

        forward.onRewardedVideoAdLoaded();
        forward.onRewardedVideoAdOpened();
        forward.onRewardedVideoStarted();
        forward.onRewarded(reward);
        forward.onRewardedVideoAdLeftApplication();
        forward.onRewardedVideoAdFailedToLoad(3);
        forward.onRewardedVideoCompleted();
        // The error code 3 is boxed to an Integer on both sides, so it matches the recorded
        // errorCode.
        assertEquals(Arrays.asList("loaded", "opened", "started", reward, "left", 3, "completed"),
                recorder.events);
        // Before the close, the adapter still holds the recorder as its listener.
        assertSame(recorder, AbstractAdViewAdapter.zza(adapter));

        // Closing must still reach the recorder, and only afterwards is the adapter's listener
        // cleared.
        forward.onRewardedVideoAdClosed();
        assertEquals("closed", recorder.events.get(recorder.events.size() - 1));
        assertNull(AbstractAdViewAdapter.zza(adapter));
    }

    @Test
    public void bundleLoaderHandsTheMetadataOnOnlyWhenBothAreSet() {
        Bundle metadata = new Bundle();
        metadata.putString("key", "value");
        Recorder recorder = new Recorder();
        // With both a listener and a source set, the one event must be the very Bundle the source
        // returns.
        new MediationBundleLoader(new Adapter(recorder, () -> metadata)).onAdMetadataChanged();
        assertEquals(Arrays.asList(metadata), recorder.events);

        Recorder idle = new Recorder();
        // A listener with no metadata source gets no event at all.
        new MediationBundleLoader(new Adapter(idle, null)).onAdMetadataChanged();
        assertTrue(idle.events.isEmpty());
        // no listener: the metadata is not even read
        new MediationBundleLoader(new Adapter(null, () -> {
            throw new AssertionError("metadata read without a listener");
        })).onAdMetadataChanged();
    }
}
