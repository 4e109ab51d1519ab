/*
 * Turns one parsed MV90 usage document into initial-load measurement elements appended under a
 * result list element. Dynamic configuration parameters are checked by
 * privateValidateConfiguration and then copied into the instance fields by privateInitExecute, and
 * processInterval reads those fields, so they must be set before parsing. Each call to
 * populateResultListFromPlainXML hands the plain XML to processInterval. It builds one interval
 * element from the channel header and its RECORDING rows, and may add a scalar element through
 * processRegister. Every element lookup goes through getQName, which binds the local name to the
 * mv90 namespace.
 */
package com.norritec.d1.domain.sgg.d5.processing;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateFormat;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d5.osb.usage.FileParserMV90Usage;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.ProcessingException;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.FastDocumentFactory;
import com.norritec.shared.common.StringUtilities;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;

/**
 * Handler for MV90Usage payload.
 */
public class MV90PayloadHandler extends AbstractPayloadHandler {

  // Default DateFormat
  private String MV90DateFormat = "MMDDYYhhmm";	
  // If all the readings for this MV90 have more decimal places than the ones we allow in CI then we need to 
  // truncate to fit the max decimal places allowed for the field in CI. We think that 6 decimal places is
  // reasonable.
  private int MV90IntervalValueDecPlaces = 6;
  // Default value to convert MV90 Values to Decimall
  private int MV90StrtmtrAndStopmtrToDecimal = 0; 
  /**
   * When false, each status node's leading STATUS is skipped and every later one is emitted; when
   * true, only the first STATUS of each node is emitted.
   */
  private boolean sendStatusAsIs = false;
  // Default value for fieldForDvdIdN
  private String fieldForDvcIdN = "DC_METERID";
  
  // Default value to add the to scalar register
  private String MV90ScalarChannelSuffix = "_S";
  /**
   * Chooses the mcIdN source: DC_PYSCHAN when true, or the concatenated LOGCHAN and DC_LOGCHAN
   * values parsed as an integer when false.
   */
  private boolean usePhysicalChannel = false;
  /**
   * Takes effect only together with a DC_REGTYPE of V, D, E, B or C, which makes processInterval
   * add a scalar element after the interval one.
   */
  private boolean processMV90ScalarData = false;
  
  //Whether to round the interval values
  private boolean roundInterval = false;
  
  //Whether to calcuate interval values using Pulse Multiplier and Offset
  private boolean usePulseMultiplierAndOffset = false;
  
  /**
   * Maps configuration parameter names to the settings this handler reads; each constant's text is
   * the name expected in the parameter list.
   */
  public enum DynamicParameters{

    /**
     * Returned by fromString for null or unmatched names, so those parameters reach the default
     * branches and change nothing.
     */
    UNKNOWN("-1"),
    MV90_DATEFORMAT("MV90DateFormat"),
    VALUE_DECIMAL_PLACES("MV90IntervalValueDecPlaces"),
    SEND_STATUS_ASIS("sendStatusAsIs"),
	USE_PHYSICAL_CHANNEL("usePhysicalChannel"),
	PROCESS_MV90_SCALAR_DATA("processMV90ScalarData"),
	MV90_SCALAR_CHANNEL_SUFFIX("MV90ScalarChannelSuffix"),
	FIELD_FOR_DVCIDN("fieldForDvcIdN"),
	MV90_STRTMTRANDSTOPMTRTODECIMAL("MV90StrtmtrAndStopmtrToDecimal"),
    ROUND_INTERVAL("RoundInterval"),
    USE_PULSE_MULTIPLIER_AND_OFFSET("usePulseMultiplierAndOffset")	;
	
	
    private String value;

    /**
     * @param text
     */
    private DynamicParameters(final String text) {

      value = text;
    }

    /**
     * Scans the constants in order and ignores case, so "roundinterval" and "RoundInterval" both
     * give ROUND_INTERVAL.
     */
    public static DynamicParameters fromString(final String text) {

      if (text != null) {
        for (DynamicParameters xm : DynamicParameters.values()) {
          if (text.equalsIgnoreCase(xm.value)) {
            return xm;
          }
        }
      }
      return UNKNOWN;
    }

    /**
     * @return the value
     */
    public String getValue() {

      return value;
    }
  }

  /**
   * Every name built by getQName lives in this namespace, so input elements without it are not
   * found by element or elementText.
   */
  private final static org.dom4j.Namespace mv90 = new org.dom4j.Namespace("mv90", "http://xmlns.oracle.com/MV90Usage");

  private final static HashMap<String, String> uris = new HashMap<String, String>();

  static {
    // Registers the mv90 prefix against its URI once, when the class loads.
    uris.put(mv90.getPrefix(), mv90.getURI());
  }

  /**
   * Output pattern for every date written by mv2isoTime; seconds are always 00 because that method
   * sets them to zero.
   */
  private final static DateFormat ISO_DATETIME_FORMAT = new DateFormat("yyyy-MM-dd'T'HH:mm:ss");

  public MV90PayloadHandler() {

    super();
  }

  /**
   * Checks only the value formats it knows and always returns true when nothing throws; a bad
   * value raises ApplicationError built from invalidDynamicParameter with the offending name and
   * value.
   */
  @Override
  protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {

    // Reads the same dynamicParameters group and parameter list that visitDynamicParameters later
    // applies.
    COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration.getGroup("dynamicParameters");
    COTSInstanceList parameterList = dynamicParametersNode.getList("parameter");
    if (NullHelper.notNull(parameterList) && parameterList.getSize() > 0) {
      COTSInstanceListNode mlListChildNode = null;
      Iterator<COTSInstanceListNode> iter = parameterList.iterator();
      while (iter.hasNext()) {
        mlListChildNode = iter.next();
        String name = mlListChildNode.getString("name");
        String value = mlListChildNode.getString("value");
        switch (DynamicParameters.fromString(name)) {
        
        	case MV90_DATEFORMAT:
            // A non-blank date format must equal one of these three patterns exactly; a blank
            // value passes and leaves the default in place.
            String YYMMDD = "YYMMDDhhmm";
            String MMDDYY = "MMDDYYhhmm";
            String DDMMYY = "DDMMYYhhmm";
            if ( !StringUtilities.isBlankOrNull(value)
                && ! ( ( DDMMYY.equals(value) || YYMMDD.equals(value) ) || ( MMDDYY.equals(value) ) ) ) {
              throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
            }
            
            
            break;
          case MV90_STRTMTRANDSTOPMTRTODECIMAL:
            try {
              // Parsed only to prove the value is an integer; a null or non-numeric value throws
              // NumberFormatException, which becomes ApplicationError.
              Integer.valueOf(value);
            } catch (NumberFormatException e){
                throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
            }
            break;
          case VALUE_DECIMAL_PLACES:
            try {
              Integer.valueOf(value);
            } catch (NumberFormatException e){
                throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
            }
            break;
          case SEND_STATUS_ASIS:
          {  
            // Boolean.valueOf gives false for anything but "true", so comparing its text back to
            // the input rejects values such as "yes", blanks and null while accepting either case
            // of true or false.
            Boolean boolValue = Boolean.valueOf(value);
            if ( ! boolValue.toString().equalsIgnoreCase(value) ) {
              throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
            }
          }
          break;
          case USE_PHYSICAL_CHANNEL:
          {  
            Boolean boolValue = Boolean.valueOf(value);
            if ( ! boolValue.toString().equalsIgnoreCase(value) ) {
              throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
            }
          }
          break;
          case PROCESS_MV90_SCALAR_DATA:
          {  
            Boolean boolValue = Boolean.valueOf(value);
            if ( ! boolValue.toString().equalsIgnoreCase(value) ) {
              throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
            }
          }
          break;
          case USE_PULSE_MULTIPLIER_AND_OFFSET:
          {  
            Boolean boolValue = Boolean.valueOf(value);
            if ( ! boolValue.toString().equalsIgnoreCase(value) ) {
              throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
            }
          }
          break;
          // MV90ScalarChannelSuffix, fieldForDvcIdN, RoundInterval and unknown names reach this
          // branch and are accepted without checks.
          default:
          {
          }
          
        }

      }
    }

    return true;
  }

  /*
   * (non-Javadoc)
   * @see com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler#privateInitExecute()
   */
  @Override
  protected void privateInitExecute(InputStreamContext inputStreamContext,
      BusinessObjectInstance payloadProcessingConfiguration) {
  	// Fields persist on the instance, so a parameter that is not listed keeps its default or
  	// whatever an earlier call set.
  	visitDynamicParameters(payloadProcessingConfiguration);
  }

  /**
   * Relies on validation having run: a numeric parameter that does not parse would throw
   * NumberFormatException here.
   */
  private void visitDynamicParameters(BusinessObjectInstance payloadProcessingConfiguration) {
    COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration.getGroup("dynamicParameters");
    COTSInstanceList parameterList = dynamicParametersNode.getList("parameter");
    if (NullHelper.notNull(parameterList) && parameterList.getSize() > 0) {
      COTSInstanceListNode mlListChildNode = null;
      Iterator<COTSInstanceListNode> iter = parameterList.iterator();
      while (iter.hasNext()) {
        mlListChildNode = iter.next();
        String name = mlListChildNode.getString("name");
        String value = mlListChildNode.getString("value");
        switch (DynamicParameters.fromString(name)) {

        
        case MV90_DATEFORMAT:
          if (!StringUtilities.isBlankOrNull(value)) {
            // A blank date format keeps the current pattern instead of clearing it.
            this.MV90DateFormat = value;
          }
        	break;
        case MV90_STRTMTRANDSTOPMTRTODECIMAL:
          this.MV90StrtmtrAndStopmtrToDecimal = Integer.valueOf(value);
        	break;
        case VALUE_DECIMAL_PLACES:
          this.MV90IntervalValueDecPlaces = Integer.valueOf(value);
        	break;
        case SEND_STATUS_ASIS:
          this.sendStatusAsIs = Boolean.valueOf(value);
          break;
        case USE_PHYSICAL_CHANNEL:
            this.usePhysicalChannel = Boolean.valueOf(value);
            break;
        case PROCESS_MV90_SCALAR_DATA:
            this.processMV90ScalarData = Boolean.valueOf(value);
            break;
        case USE_PULSE_MULTIPLIER_AND_OFFSET:
            this.usePulseMultiplierAndOffset = Boolean.valueOf(value);
            break;
        case MV90_SCALAR_CHANNEL_SUFFIX:
            // Suffix and device-id field name are stored unchecked and used verbatim by
            // processRegister and processInterval.
            this.MV90ScalarChannelSuffix = value;
            break;
        case FIELD_FOR_DVCIDN:
          this.fieldForDvcIdN = value;
          break;
        case ROUND_INTERVAL:
          this.roundInterval = Boolean.valueOf(value);
          break;
          
        default:
          {
        }
        }
      }
    }
  }

  @Override
  protected FileParser getParser() {

    // Creates a new parser on every call rather than sharing one.
    return new FileParserMV90Usage();
  }

  @Override
  protected void populateResultListFromPlainXML(Element resultListElement, Element plainXML)
      throws ProcessingException {

    // All conversion happens in processInterval; nothing here catches its runtime exceptions.
    processInterval(plainXML, resultListElement);
  }

  /**
   * Reads one customer record and channel header, writes interval, date and quantity data into a
   * new seeder element, and numbers each RECORDING row from 1.
   */
  private void processInterval(Element mv90DataNode, Element resultListElement) {

    Element customerRecordNode = mv90DataNode.element(getQName("CUSTOMER_RECORD"));
    String spExtRefId = customerRecordNode.elementText(getQName("ServProvExtRefId"));
    String origin = customerRecordNode.elementText(getQName("Origin"));
    Element channelNode = customerRecordNode.element(getQName("CHANNEL_HEADER_RECORD"));
    String stDtRaw = channelNode.elementText(getQName("TA_START"));
    
    // The element is added before the UOM filter, so a filtered record still leaves a marked,
    // empty element in the result list.
    Element initialLoadIMD = resultListElement.addElement(getImdSeederIntBO());
    
    String externalUOM = channelNode.elementText(getQName("DC_UMCODE"));
    // Filtering happens only when enabled and the channel's DC_UMCODE is not one of the head-end
    // units of measure.
    if (isFilterIMD() && !getHeadEndUOMs().contains(externalUOM)) {
      markElementAsFiltered(initialLoadIMD);
      return;
    }

    // Intervals per hour become seconds per interval: 4 gives 900, and 0 is treated as 1, giving
    // 3600; integer division means 7 gives 514.
    int iph = Integer.valueOf(channelNode.elementText(getQName("DR_INPHR")));
    if (iph == 0) iph = 1;
    int spi = 3600 / iph;
    
    String stDt = mv2isoTime(stDtRaw);
    String enDt = mv2isoTime(channelNode.elementText(getQName("TA_STOP")));
    initialLoadIMD.addElement("fromDateTime").setText(stDt);
    initialLoadIMD.addElement("toDateTime").setText(enDt);

    Element preVEE = initialLoadIMD.addElement("preVEE");
      
    // The element read here is named by the fieldForDvcIdN parameter, DC_METERID by default.
    String dvcIdN = channelNode.elementText(getQName(fieldForDvcIdN));
    
    preVEE.addElement("dvcIdN").setText(dvcIdN);
    preVEE.addElement("externalId").setText(origin);
    
    String mcIdN = "" ;
    
    // Use the PhysicalChannel if flag is set
    // Else use Logical Channel
    if (usePhysicalChannel) {
    	mcIdN = channelNode.elementText(getQName("DC_PYSCHAN"));
    }
    else
    {	
    	String LOGCHAN = String.valueOf(channelNode.elementText(getQName("LOGCHAN")));
	    String DC_LOGCHAN = String.valueOf(channelNode.elementText(getQName("DC_LOGCHAN")));
	    // Parsing the joined text drops leading zeros, so LOGCHAN "0" with DC_LOGCHAN "01" gives
	    // "001" and then "1".
	    mcIdN = Integer.valueOf(LOGCHAN + DC_LOGCHAN).toString();
    }
    preVEE.addElement("mcIdN").setText(mcIdN);
    preVEE.addElement("externalUOM").setText(externalUOM);
    preVEE.addElement("stDt").setText(stDt);
    preVEE.addElement("enDt").setText(enDt);
    // Start and stop readings are shifted by MV90StrtmtrAndStopmtrToDecimal digits; with 2,
    // "12345" becomes "123.45".
    String stQty = changeToDecimal(channelNode.elementText(getQName("STRTMTR")),MV90StrtmtrAndStopmtrToDecimal);
    preVEE.addElement("stQty").setText(stQty);
    String enQty = changeToDecimal(channelNode.elementText(getQName("STOPMTR")),MV90StrtmtrAndStopmtrToDecimal);
    preVEE.addElement("enQty").setText(enQty);
    // The same DC_PMULT text is copied to mcm and parsed below as the pulse multiplier.
    preVEE.addElement("mcm").setText(channelNode.elementText(getQName("DC_PMULT")));
    double pulseMultiplier = Double.valueOf(channelNode.elementText(getQName("DC_PMULT")));
    double pulseOffset = Double.valueOf(channelNode.elementText(getQName("DC_POFFS")));
    String dataType = channelNode.elementText(getQName("DATA_TYPE"));
    // Only a DATA_TYPE of exactly "P" allows the pulse conversion below.
    boolean isPulse = dataType.equals("P");
    
    preVEE.addElement("spi").setText(String.valueOf(spi));
    preVEE.addElement("nd").setText(channelNode.elementText(getQName("DC_NDIALS")));
    preVEE.addElement("imdType").setText("D1IL");
    preVEE.addElement("mcIS").setText("D1IN");
    Element msrs = preVEE.addElement("msrs");
    // Counter for the sequence number s, so the first RECORDING gets 1.
    int pos = 0;
    @SuppressWarnings("unchecked")
    Iterator<Element> rowNodes = channelNode.element(getQName("INTERVAL")).elementIterator(getQName("RECORDING"));
    while (rowNodes.hasNext()) {
      Element mL = msrs.addElement("mL");
      Element element = mL.addElement("s");
      element.setText(Integer.toString(++pos));
      Element rowNode = rowNodes.next();
      
      String rowValue = rowNode.elementText(getQName("VALUE"));
      
      if (usePulseMultiplierAndOffset && isPulse && !StringUtilities.isBlankOrNull(rowValue)) {
    	  // Calculate the value of the quantity using the Pulse Multiplier and Offset
    	  // Value = (RawReadings * PulseMultiplier) + PulseOffset
    	  int iValue = Integer.valueOf(rowValue);
    	  // For example a raw reading of 120 with multiplier 0.5 and offset 2 gives 62.0,
    	  // formatted as "62".
    	  double d = iValue*pulseMultiplier + pulseOffset;
    	  DecimalFormat df =
                  new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
          df.setMaximumFractionDigits(16);
          rowValue = df.format(d);
      }
      
      // A blank reading becomes "0"; any other value goes through truncateDecimalValue with
      // MV90IntervalValueDecPlaces.
      String q = StringUtilities.isBlankOrNull(rowValue) ? "0" : truncateDecimalValue(rowValue,
          MV90IntervalValueDecPlaces);
      mL.addElement("q").setText(q);
      
      Element intervalStatusNode = rowNode.element(getQName("INTERVAL_STATUS"));
      Element channelStatusNode = rowNode.element(getQName("CHANNEL_STATUS"));
      // Numbering continues across both nodes: an interval status with a header plus two entries
      // gives s 1 and 2, and a channel status with a header plus one entry then gives s 3.
      if ( (NullHelper.notNull(intervalStatusNode) || NullHelper.notNull(channelStatusNode)) && !sendStatusAsIs ) {
    	  Element sts = mL.addElement("sts");
          int spos = 0;
          if (NullHelper.notNull(intervalStatusNode)) {
      	  	  @SuppressWarnings("unchecked")
    		  Iterator<Element> statusNodes = intervalStatusNode.elementIterator(getQName("STATUS"));
    		  // skip the header element
    	  	  if (statusNodes.hasNext()) statusNodes.next();
    		  while(statusNodes.hasNext()) {
    			  Element statusNode = statusNodes.next();
    			  spos++;
    			  Element stsL = sts.addElement("stsL");
    			  stsL.addElement("s").setText(Integer.toString(spos));
    			  stsL.addElement("st").setText(statusNode.getTextTrim());
    		  }
          }
          if (NullHelper.notNull(channelStatusNode)) {
        	  @SuppressWarnings("unchecked")
    		  Iterator<Element> channelStatusNodes = channelStatusNode.elementIterator(getQName("STATUS"));
          	  int cspos = 0;
    		  if (channelStatusNodes.hasNext())channelStatusNodes.next();
    		  while(channelStatusNodes.hasNext()) {
    			  Element statusNode = channelStatusNodes.next();
    			  cspos++;
    			  Element stsL = sts.addElement("stsL");
    			  stsL.addElement("s").setText(Integer.toString(spos + cspos));
    			  stsL.addElement("st").setText(statusNode.getTextTrim());
    		  }
          }
      }
      
      // When statuses are sent as-is only the first status of each node is used
      if ( (NullHelper.notNull(intervalStatusNode) || NullHelper.notNull(channelStatusNode)) && sendStatusAsIs ) {
    	  Element sts = mL.addElement("sts");
          int spos = 0;
    	  if (NullHelper.notNull(intervalStatusNode)) {
    		  @SuppressWarnings("unchecked")
    		  Iterator<Element> statusNodes = intervalStatusNode.elementIterator(getQName("STATUS"));
    		  if (statusNodes.hasNext()) {
    			  Element statusNode = statusNodes.next();
    			  spos++;
    			  Element stsL = sts.addElement("stsL");
    			  stsL.addElement("s").setText(Integer.toString(spos));
    			  stsL.addElement("st").setText(statusNode.getTextTrim());
    		  }
    	  }
    	  if (NullHelper.notNull(channelStatusNode)) {
    		  @SuppressWarnings("unchecked")
    		  Iterator<Element> channelStatusNodes = channelStatusNode.elementIterator(getQName("STATUS"));
    		  if (channelStatusNodes.hasNext()) {
    			  Element statusNode = channelStatusNodes.next();
    			  Element stsL = sts.addElement("stsL");	
    			  stsL.addElement("s").setText(Integer.toString(spos + 1));
    			  stsL.addElement("st").setText(statusNode.getTextTrim());
    		  }
    	  }
      }
    }

    // Raw data is copied only when the base configuration asks for it.
    if (isPopulateRAW()) {
      initialLoadIMD.addElement("rawData").setText(customerRecordNode.elementText(getQName("RawData")));
    }
    initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);
    // Runs after every child element has been added, so the conversion sees the complete element.
    convertElementToInternalFormats(initialLoadIMD);
    
    String dcRegType = channelNode.elementText(getQName("DC_REGTYPE"));
    // The scalar element reuses the interval's dates, channel id and stop quantity enQty rather
    // than reading them again.
    if (processMV90ScalarData && (dcRegType.equals("V") || dcRegType.equals("D") || dcRegType.equals("E") || dcRegType.equals("B")|| dcRegType.equals("C")) ){
    	processRegister(customerRecordNode,resultListElement, spExtRefId,origin,stDt,enDt,dvcIdN,mcIdN,externalUOM,enQty);
    }
  }

  /**
   * Finds the MM, DD and YY positions in the configured pattern; hour and minute are always read
   * from characters 6 to 10, which matches all three accepted patterns because each ends in hhmm.
   */
  private String mv2isoTime(String stDtRaw) {

    int pos = MV90DateFormat.indexOf("MM");
    int month = Integer.valueOf(stDtRaw.substring(pos, pos + 2));
    pos = MV90DateFormat.indexOf("DD");
    int day = Integer.valueOf(stDtRaw.substring(pos, pos + 2));
    pos = MV90DateFormat.indexOf("YY");
    int year = Integer.valueOf(stDtRaw.substring(pos, pos + 2));
    // Two-digit years below 70 map to 20xx and the rest to 19xx, so 24 gives 2024 and 85 gives
    // 1985.
    year = Integer.valueOf(year) < 70 ? 2000 + year : 1900 + year;
    //These are always the same
    int hour = Integer.valueOf(stDtRaw.substring(6, 8));
    int minute = Integer.valueOf(stDtRaw.substring(8, 10));
    // Calendar is lenient by default, so out-of-range parts roll over, such as day 32 moving into
    // the next month.
    Calendar mc = Calendar.getInstance();
    mc.set(year, month - 1, day, hour, minute, 0);
    DateTime d = new DateTime(mc.get(Calendar.YEAR), mc.get(Calendar.MONTH) + 1, mc.get(Calendar.DAY_OF_MONTH),
        mc.get(Calendar.HOUR_OF_DAY), mc.get(Calendar.MINUTE), mc.get(Calendar.SECOND));
    // For example with MMDDYYhhmm, "0315241230" becomes "2024-03-15T12:30:00".
    return d.toString(ISO_DATETIME_FORMAT);
  }
  
  /**
   * Values without '.' are returned unchanged whatever the precision.
   */
  private String truncateDecimalValue(String value, int precision) {
	  	int indexOfDecimal = 0;
	    String retVal = value;
	    boolean isDecimal = false;
	    if(retVal.contains(".")){
	    	isDecimal = true;
	    }
	    if(roundInterval && isDecimal){
		    // Rounds half-even to the precision and strips trailing zeros: "1.23456789" with 6
		    // gives "1.234568".
		    retVal = new BigDecimal(value).setScale(precision, BigDecimal.ROUND_HALF_EVEN).toString().replaceAll("0+$", "");
	    }
	    else if (isDecimal){
	    	String decimal = ".";
	    	   int iRetValSize = retVal.length();
	    	   indexOfDecimal = value.indexOf(decimal);
	    	   // The length counted here includes the '.', so a value must have at least as many
	    	   // fraction digits as the precision to be cut.
	    	   int iDecimalSize = iRetValSize-indexOfDecimal;
	    	   if(iDecimalSize  > precision){
	    		   // "12.3456789" with precision 6 gives "12.345678"; "1.500000" is kept at that
	    		   // length and then becomes "1.5", while "1.50000" is returned unchanged.
	    		   retVal = value.substring(0, value.indexOf('.') + 1 + precision).replaceAll("0+$", "");
	    		   return retVal;
	    	   }
	    	   return retVal;
	    }
	    return retVal;
	}
	
  /*
   * Method for converting the value of MV90 number to Decimal. Logic is: ex : 122 and decimal value 1 >> 12.2.
   * Ex : 10 and 0 decimal value then the value is >> 10
   */
  private static String changeToDecimal(String value, int num) {
    // When the MV90StrtmtrAndStopmtrToDecimal value is 0 it must return the READ as-is, which may or may not be
    // decimal. A negative value also returns the READ as-is.
    String retVal = value;
    if (num < 0) {
      return retVal;
    }
    if (num != 0) {
      int strSize = value.length();
      // A shift longer than the text turns the whole string into the fraction, so "45" with 3
      // gives ".45".
      if (num > strSize) {
        num = strSize;
      }
      String strFist = value.substring(strSize - num, strSize);
      String strEnd = value.substring(0, strSize - num);
      retVal = strEnd + "." + strFist;
    }
    return retVal;

  }
  
  
  /**
   * Builds a scalar element with mcIS D1SC instead of D1IN; it carries only end date and end
   * quantity and has no interval list.
   */
  private void processRegister(Element customerRecordNode, Element resultListElement, String spExtRefId, String origin,
          String stDt, String enDt, String dvcIdN, String mcIdN, String externalUOM, String enQty) {

      Element initialLoadIMD = resultListElement.addElement(getImdSeederScalarBO());

      Element preVEE = initialLoadIMD.addElement("preVEE");
      // handling IMD for SGG
      preVEE.addElement("imdType").setText("D1IL");
      preVEE.addElement("mcIS").setText("D1SC");
      
      preVEE.addElement("dvcIdN").setText(dvcIdN);
      preVEE.addElement("externalId").setText(origin);
      initialLoadIMD.addElement("fromDateTime").setText(stDt);
      initialLoadIMD.addElement("toDateTime").setText(enDt);
      // Changing the mcIdN to be mcIdN + MV90ScalarChannelSuffix
      preVEE.addElement("mcIdN").setText(mcIdN + MV90ScalarChannelSuffix);
      preVEE.addElement("externalUOM").setText(externalUOM);
      preVEE.addElement("enDt").setText(enDt);
      preVEE.addElement("enQty").setText(enQty);
      if (isPopulateRAW()) {
          initialLoadIMD.addElement("rawData").setText(customerRecordNode.elementText(getQName("RawData")));
      }
      initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);
      convertElementToInternalFormats(initialLoadIMD);
      
  }
  
  protected static DocumentFactory getDocumentFactory() {
      // Every QName in this handler comes from this shared factory instance.
      return FastDocumentFactory.getInstance();
      }

  
  
  /**
   * Pairs a local name with the mv90 namespace so lookups match the namespaced input elements.
   */
  protected static QName getQName(final String localName) {

    return getDocumentFactory().createQName(localName, mv90);
  }

  /*
   * (non-Javadoc)
   * @see com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler#isChunkedSupported()
   */
  @Override
  protected boolean isChunkedSupported() {
    // Returns true for every instance, whatever the dynamic parameters hold.
    return true;
  }
}
