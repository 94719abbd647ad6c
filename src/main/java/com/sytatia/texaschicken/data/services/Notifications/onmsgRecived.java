/*
 * Single callback, reloadData, that MyFirebaseMessagingService accepts through its constructor.
 */
package com.sytatia.texaschicken.data.services.Notifications;

public interface onmsgRecived {
    void reloadData();
}
