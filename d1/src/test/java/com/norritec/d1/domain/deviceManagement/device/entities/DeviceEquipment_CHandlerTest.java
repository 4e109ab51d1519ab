/*
 * Calls the equipment period validation directly on a proxy equipment instead of through change
 * handling, and checks the error's category, number and parameter order, then two cases that must
 * pass.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The period check of a device's equipment, as change handling runs it on an add or change. */
class DeviceEquipment_CHandlerTest {

    /**
     * The proxy answers only the install and removal times; any other call throws, failing the
     * test if the validation reads more of the equipment.
     */
    private static DeviceEquipment equipment(DateTime install, DateTime removal) {
        return (DeviceEquipment) Proxy.newProxyInstance(DeviceEquipment.class.getClassLoader(), new Class<?>[] {DeviceEquipment.class},
                (proxy, method, args) -> switch (method.getName()) {
                    case "fetchIdInstallDateTime" -> install;
                    case "getRemovalDateTime" -> removal;
                    default -> throw new UnsupportedOperationException(method.getName());
                });
    }

    @Test
    void removalBeforeInstallIsRefusedNamingRemovalThenInstall() {
        DateTime install = DateTime.fromIso("2024-03-01T00:00:00");
        DateTime removal = DateTime.fromIso("2024-02-01T12:00:00");
        DeviceEquipment_CHandler.ValidatePeriod check = new DeviceEquipment_CHandler.ValidatePeriod();

        // The second argument is passed as null; the thrown ApplicationError carries the
        // ServerMessage checked below.
        ServerMessage message = assertThrows(ApplicationError.class,
                () -> check.validateAddOrChange(equipment(install, removal), null)).getServerMessage();
        assertEquals(BigInteger.valueOf(11801), message.getCategory());
        assertEquals(BigInteger.valueOf(12506), message.getNumber());
        // Parameters are the removal time then the install time, here 2024-02-01 12:00 then
        // 2024-03-01 00:00.
        assertEquals(List.of(removal, install), message.getParameters());

        // an equal removal time and an open link pass
        check.validateAddOrChange(equipment(install, install), null);
        // A null removal time raises nothing.
        check.validateAddOrChange(equipment(install, null), null);
    }
}
