// Stand-in for the Facebook SDK's CallbackManager: Facebook log-in is a sign-in service, not rebuilt here.
// Log-in results reach the callbacks directly, so there is nothing for it to route.
package com.facebook;

public interface CallbackManager {
    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
