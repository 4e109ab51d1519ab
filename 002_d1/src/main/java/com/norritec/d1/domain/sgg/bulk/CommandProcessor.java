package com.norritec.d1.domain.sgg.bulk;

/**
 * Interface to process bulk action commands using the most available processing methods
 * 
 * @see MultiThreadedCommandProcessor
 * @see SingleThreadedCommandProcessor
 */
public interface CommandProcessor extends AutoCloseable
{
    /**
     * Process the command
     * 
     * @throws Exception
     */
    public void process() throws Exception;
}
