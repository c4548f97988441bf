/*
 * CallHandler that picks another handler for each call and forwards every call-specific operation
 * to it. Non-proto calls go to a built-in BasicCallHandler, and proto calls without a route option
 * go to the fallback. Routed calls go to the map entry for the option's service name. ready
 * consults no delegate.
 */
package unnamed;

import java.util.Map;

public final class RoutingCallHandler implements CallHandler {
   private final CallHandler defaultHandler = new BasicCallHandler();
   private final CallHandler fallbackHandler;
   /**
    * Keyed by RouteOption service name. The constructor stores the caller's map directly, and a
    * lookup runs on every forwarded operation, so later changes to the map affect routing.
    */
   private final Map handlersByName;

   public RoutingCallHandler(CallHandler fallbackHandler, Map handlersByName) {
      this.fallbackHandler = fallbackHandler;
      this.handlersByName = handlersByName;
   }

   // Proto calls carrying a route option go to the handler registered under its service name.
   private final CallHandler resolveHandler(final CallRequest call) {
      if (!(call instanceof ProtoCallRequest)) {
         return this.defaultHandler;
      } else {
         ProtoCallRequest protoCall = (ProtoCallRequest)call;
         ExtendableMessage message = protoCall.getMessage();
         ExtensionInfo extension = RouteOptionExtension.routeOptionField;
         message.verifyContainingType(extension);
         ExtensionFieldSet extensions = message.extensions;
         ExtensionDescriptor descriptor = extension.descriptor;
         // Presence is checked first, so a message without the extension takes the fallback
         // handler instead of a lookup under the default RouteOption's name.
         if (extensions.hasField(descriptor)) {
            ExtendableMessage routedMessage = protoCall.getMessage();
            routedMessage.verifyContainingType(extension);
            Object value = routedMessage.extensions.getField(descriptor);
            // A null stored value is replaced by the extension's default RouteOption before its
            // service name is read.
            if (value == null) {
               value = extension.defaultValue;
            } else {
               extension.fromFieldSetType(value);
            }

            String serviceName = ((RouteOption)value).serviceName;
            return (CallHandler)this.handlersByName.get(serviceName);
         } else {
            return this.fallbackHandler;
         }
      }
   }

   @Override
   public final BindingSource requestBinding(final CallRequest call) {
      // Each operation resolves the handler again from the call. All operations on one call reach
      // the same delegate as long as the call's message and the map stay unchanged.
      return this.resolveHandler(call).requestBinding(call);
   }

   @Override
   public final BindingSource responseBinding(final CallRequest call) {
      return this.resolveHandler(call).responseBinding(call);
   }

   @Override
   public final BindingSource errorBinding(final CallRequest call) {
      return this.resolveHandler(call).errorBinding(call);
   }

   @Override
   public final ListenableFuture beforeCall(final CallRequest call, final ListenableFuture future) {
      return this.resolveHandler(call).beforeCall(call, future);
   }

   @Override
   public final ListenableFuture afterCall(final CallRequest call, final ListenableFuture future) {
      return this.resolveHandler(call).afterCall(call, future);
   }

   @Override
   public final String endpoint(final CallRequest call) {
      return this.resolveHandler(call).endpoint(call);
   }

   @Override
   public final ListenableFuture ready() {
      // Completes at once with null without asking any delegate, so the router never waits on its
      // handlers being ready.
      return WizardUtils.immediateFuture(null);
   }

   @Override
   public final void release(final CallRequest call) {
      this.resolveHandler(call).release(call);
   }
}
