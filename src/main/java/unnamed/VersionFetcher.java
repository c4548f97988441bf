/*
 * On each get(), asks the custom tabs service's getExtras for "getSignature" with method name
 * "getAccountName". It returns the "version" int wrapped in a BindingSource, or
 * SharedConstants.ABSENT when the service returns null. A missing key yields 0.
 */
package unnamed;

import android.os.Bundle;

public final class VersionFetcher implements LazyProvider {
    final CustomTabsClient client;

	public VersionFetcher(CustomTabsClient client) {
        this.client = client;
    }
    
    @Override
    public final Object get() {
        Bundle bundle = new Bundle();
        bundle.putString("methodName", "getAccountName");
        Bundle response = client.service.getExtras("getSignature", bundle);
        return response == null ? SharedConstants.ABSENT : BindingSource.of(response.getInt("version"));
    }
}
