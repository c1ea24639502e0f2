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

    private static final class Adapter extends AbstractAdViewAdapter {
        Adapter(Listener listener, MetadataSource metadataSource) {
            this.listener = listener;
            this.metadataSource = metadataSource;
        }
    }

    /** Records each event; every event that names an adapter must name the expected one. */
    private static final class Recorder implements AbstractAdViewAdapter.Listener {
        final List<Object> events = new ArrayList<>();
        AbstractAdViewAdapter expected;

        private void on(AbstractAdViewAdapter adapter, Object event) {
            assertSame(expected, adapter);
            events.add(event);
        }

        @Override
        public void b(AbstractAdViewAdapter adapter) {
            on(adapter, "b");
        }

        @Override
        public void c(AbstractAdViewAdapter adapter) {
            on(adapter, "c");
        }

        @Override
        public void d(AbstractAdViewAdapter adapter) {
            on(adapter, "d");
        }

        @Override
        public void e(AbstractAdViewAdapter adapter) {
            on(adapter, "e");
        }

        @Override
        public void f(AbstractAdViewAdapter adapter) {
            on(adapter, "f");
        }

        @Override
        public void g(AbstractAdViewAdapter adapter) {
            on(adapter, "g");
        }

        @Override
        public void a(AbstractAdViewAdapter adapter, abl ad) {
            on(adapter, ad);
        }

        @Override
        public void a(AbstractAdViewAdapter adapter, int errorCode) {
            on(adapter, errorCode);
        }

        @Override
        public void a(Bundle adMetadata) {
            events.add(adMetadata);
        }
    }

    @Test
    public void adListenerForwardsEachEventAndClearsTheListenerAfterD() {
        Recorder recorder = new Recorder();
        Adapter adapter = new Adapter(recorder, null);
        recorder.expected = adapter;
        MediationAdListener forward = new MediationAdListener(adapter);
        abl ad = new abl() {
        };

        forward.a();
        forward.b();
        forward.c();
        forward.a(ad);
        forward.e();
        forward.a(3);
        forward.f();
        assertEquals(Arrays.asList("b", "c", "d", ad, "f", 3, "g"), recorder.events);
        assertSame(recorder, AbstractAdViewAdapter.zza(adapter));

        forward.d();
        assertEquals("e", recorder.events.get(recorder.events.size() - 1));
        assertNull(AbstractAdViewAdapter.zza(adapter));
    }

    @Test
    public void bundleLoaderHandsTheMetadataOnOnlyWhenBothAreSet() {
        Bundle metadata = new Bundle();
        metadata.putString("key", "value");
        Recorder recorder = new Recorder();
        new MediationBundleLoader(new Adapter(recorder, () -> metadata)).a();
        assertEquals(Arrays.asList(metadata), recorder.events);

        Recorder idle = new Recorder();
        new MediationBundleLoader(new Adapter(idle, null)).a();
        assertTrue(idle.events.isEmpty());
        // no listener: the metadata is not even read
        new MediationBundleLoader(new Adapter(null, () -> {
            throw new AssertionError("metadata read without a listener");
        })).a();
    }
}
