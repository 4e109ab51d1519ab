/*
 * Hands out the invalid device event seeder message from one lazily created shared instance,
 * passing the numeric code to the inherited getMessage.
 */
package com.norritec.d1.domain.communications.sio;

import com.norritec.shared.common.ServerMessage;

public class MessageRepository extends SIOMessages {

    private static MessageRepository instance;
    
    private static MessageRepository getInstance() {
        if (instance == null) {
            // The first call creates the instance and later calls reuse it.
            instance = new MessageRepository();
        }
        return instance;
    }
    
    public static ServerMessage invalidDeviceEventSeeder() {
        MessageRepository repo = getInstance();
        return repo.getMessage(INVALID_DEVICE_EVENT_SEEDER);
    }
}
