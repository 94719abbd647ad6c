/*
 * Declares one method that performs member injection on a NotificationFragment.
 */
package com.sytatia.texaschicken.ui.fragments.main.notifications;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
