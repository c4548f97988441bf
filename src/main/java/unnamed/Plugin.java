/*
 * Contract for event-pipeline plugins: each hook takes the PluginEvent that wraps the logged
 * event, and the result-building methods take and return futures rather than finished values.
 */
package unnamed;

/** A plugin of the app's event pipeline: lifecycle hooks and the data it adds to a logged event. */
public interface Plugin {
  BindingSource onStart(PluginEvent event);

  BindingSource onStop(PluginEvent event);

  BindingSource onResume(PluginEvent event);

  /** The client signal this plugin adds to the event, from the event's result so far. */
  ListenableFuture buildEvent(PluginEvent event, ListenableFuture result);

  ListenableFuture emptyResult(PluginEvent event, ListenableFuture result);

  String getIdentifier(PluginEvent event);

  void onReset(PluginEvent event);

  ListenableFuture getDefault();
}
