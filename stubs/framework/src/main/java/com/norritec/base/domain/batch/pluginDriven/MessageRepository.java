// Stand-in for the framework's plug-in driven batch messages: only what this project calls.
package com.norritec.base.domain.batch.pluginDriven;

import com.norritec.base.domain.common.message.AbstractMessageRepository;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

/** Messages of category 9; the category and numbers are the stand-in's own. */
public class MessageRepository extends AbstractMessageRepository {

  public static final int MESSAGE_CATEGORY = 9;

  private static final MessageRepository INSTANCE = new MessageRepository();

  protected MessageRepository() {
    super(MESSAGE_CATEGORY);
  }

  public static final int FILE_COULD_NOT_BE_RENAMED = 1;

  public static ServerMessage fileCouldNotBeRenamed(String fileName, String newFileName) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(fileName);
    parameters.addRawString(newFileName);
    return INSTANCE.getMessage(FILE_COULD_NOT_BE_RENAMED, parameters);
  }

  public static final int UNABLE_TO_CLOSE_FILE = 2;

  public static ServerMessage unableToCloseFile(String fileName, Throwable cause) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(fileName);
    parameters.addRawString(String.valueOf(cause.getMessage()));
    return INSTANCE.getMessage(UNABLE_TO_CLOSE_FILE, parameters);
  }

  public static final int UNABLE_TO_CREATE_FILE_OR_PATH = 3;

  public static ServerMessage unableToCreateFileOrPath(String path, Throwable cause) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(path);
    parameters.addRawString(String.valueOf(cause.getMessage()));
    return INSTANCE.getMessage(UNABLE_TO_CREATE_FILE_OR_PATH, parameters);
  }

  public static final int UNABLE_TO_WRITE_FILE = 4;

  public static ServerMessage unableToWriteFile(String fileName, Throwable cause) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(fileName);
    parameters.addRawString(String.valueOf(cause.getMessage()));
    return INSTANCE.getMessage(UNABLE_TO_WRITE_FILE, parameters);
  }

  public static final int UNEXPECTED_FILE_SYSTEM_EXCEPTION = 5;

  public static ServerMessage unexpectedFileSystemException(String path, Throwable cause) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(path);
    parameters.addRawString(String.valueOf(cause.getMessage()));
    return INSTANCE.getMessage(UNEXPECTED_FILE_SYSTEM_EXCEPTION, parameters);
  }
}
