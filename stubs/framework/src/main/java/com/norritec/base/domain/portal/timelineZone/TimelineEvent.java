// Stand-in for the application framework's timeline event: only what this project calls.
package com.norritec.base.domain.portal.timelineZone;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.displayIcon.DisplayIcon;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.base.domain.common.script.Script;
import java.util.List;

public class TimelineEvent {

  public static final class Factory {

    private Factory() {
    }

    public static TimelineEvent newInstance() {
      return new TimelineEvent();
    }
  }

  private String backgroundColor;

  private String textColor;

  private Date eventDate;

  private ForeignKeyReference fkReference;

  private String hoverText;

  private String infoDescription;

  private List<Script> scripts;

  private DisplayIcon displayIcon;

  private BusinessEntity eventEntity;

  public void setBackgroundColor(String backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public void setTextColor(String textColor) {
    this.textColor = textColor;
  }

  public void setEventDate(Date eventDate) {
    this.eventDate = eventDate;
  }

  public void setFkReference(ForeignKeyReference fkReference) {
    this.fkReference = fkReference;
  }

  public void setHoverText(String hoverText) {
    this.hoverText = hoverText;
  }

  public void setInfoDescription(String infoDescription) {
    this.infoDescription = infoDescription;
  }

  public void setScripts(List<Script> scripts) {
    this.scripts = scripts;
  }

  public void setDisplayIcon(DisplayIcon displayIcon) {
    this.displayIcon = displayIcon;
  }

  public void setEventEntity(BusinessEntity eventEntity) {
    this.eventEntity = eventEntity;
  }
}
