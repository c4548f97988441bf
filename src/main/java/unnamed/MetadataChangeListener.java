/*
 * Collects metadata updates for one task and passes each one, logged and converted, to a
 * TaskMetadataListener without suspending.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import android.os.PersistableBundle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

final class MetadataChangeListener implements FlowCollector {
    final TaskMetadataRecord task;
    final TaskMetadataListener taskListener;
    final OtmServiceBinder converter;

    public MetadataChangeListener(TaskMetadataRecord record,
            TaskMetadataListener listener,
            OtmServiceBinder syncer) {
        this.task = record;
        this.taskListener = listener;
        this.converter = syncer;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each emitted value must be an OnboardingMetadataStore; the log line names the task and
        // shows the store before conversion.
        OnboardingMetadataStore store = (OnboardingMetadataStore) value;
        BundleLogger.log("OTMServiceBinder",
                "metadataChanges#Observed task(" + this.task + ") metadata update: " + store);
        PersistableBundle src = store.toPersistableBundle();
        // The store's bundle goes through the binder's convert first, and the listener receives
        // only the converted bundle.
        PersistableBundle converted = converter.convert(src);
        this.taskListener.onTaskMetadataUpdated(converted);
        return Unit.INSTANCE;
    }
}
