package com.norritec.d1.domain.common.processing.fileprocessor;

/**
 * Interface for processing files.
 */
public interface FileProcessor2 extends FileProcessor {
    /**
     * Use to interface with the platform. The number of metering readings parsed
     * has to be reported back to the message flow.
     * @param count number of parsed readings
     */
    public void messageFlowIncResultIMD(int count);

    /**
     * Use to interface with the platform. The number of device event codes parsed
     * has to be reported back to the message flow.
     * @param count number of parsed device event codes
     */
    public void messageFlowIncResultEvent(int count);

    /**
     * Use to interface with the platform. The number of device snapshot parsed
     * has to be reported back to the message flow.
     * @param count number of parsed device snapshot
     */
    public void messageFlowIncResultSnapshot(int count);

    /**
     * Use to interface with the platform. The number of metering readings skipped
     * has to be reported back to the message flow.
     * @param count number of skipped readings
     */
    public void messageFlowIncFilterIMD(int count);

    /**
     * Use to interface with the platform. The number of device event codes skipped
     * has to be reported back to the message flow.
     * @param count number of skipped device event codes
     */
    public void messageFlowIncFilterEvent(int count);

    /**
     * Use to interface with the platform. The number of device snapshots skipped
     * has to be reported back to the message flow.
     * @param count number of skipped device snapshot
     */
    public void messageFlowIncFilterSnapshot(int count);

    /**
     * Use to interface with the platform.
     * @return ExternalReferenceId String containing the service provider external reference id
     */
    public String getServiceProviderExternalReferenceId();
}
