/*
 * Mutable holder for one interval point: a value at a date and time with its condition, a
 * user-edit marker, and a reading with its own condition.
 */
package com.norritec.d1.domain.portal360.common;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;

public class Interval{
        private BigDecimal value;
        /**
         * Exposed as getDateTime and setDateTime; the accessor names differ from the field names.
         */
        private DateTime dt;
        /**
         * Exposed as getCondition and setCondition.
         */
        private String cond;
        private String userEdit; 
        /**
         * The reading and its condition are stored apart from value and cond, and nothing here
         * links the two.
         */
        private BigDecimal reading; 
        private String readingCondition;
        
        public BigDecimal getValue() {
            return value;
        }
        
        public void setValue(BigDecimal value) {
            this.value = value;
        }
        
        public DateTime getDateTime() {
            return dt;
        }
        
        public void setDateTime(DateTime dateTime) {
            this.dt = dateTime;
        }
        
        public String getCondition() {
            return cond;
        }
        
        public void setCondition(String condition) {
            this.cond = condition;
        }

		public String getUserEdit() {
			return userEdit;
		}

		public void setUserEdit(String userEdit) {
			this.userEdit = userEdit;
		}

		public BigDecimal getReading() {
			return reading;
		}

		public void setReading(BigDecimal reading) {
			this.reading = reading;
		}

		public String getReadingCondition() {
			return readingCondition;
		}

		public void setReadingCondition(String readingCondition) {
			this.readingCondition = readingCondition;
		}
    }
