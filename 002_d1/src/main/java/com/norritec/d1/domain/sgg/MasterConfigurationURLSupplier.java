package com.norritec.d1.domain.sgg;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.d1.domain.sgg.io.ServiceScriptURLSupplier;
import com.norritec.d1.domain.sgg.io.URLSupplier;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.function.Function;

import org.dom4j.Element;

/**
 * <p>
 * An implementation of the {@link URLSupplier} interface designed specifically for
 * use with D1 Master Configuration BOs.
 * </p>
 *
 * <p>
 * This implementation addresses the configuration settings at the
 * <b>ConfigurationGroup</b> level only; specifically, these functions allow
 * for field/element group locations at the MasterConfiguration BO level, or
 * potentially from an external source (e.g. Metadata Enum settings, and so on).
 * </p>
 *
 * <p>
 * This class logs its activities using the
 * {@code com.norritec.shared.logging.Logger} object and the
 * {@code logger} property is declared with <i>protected</i> access to make it
 * available within extenders.
 * </p>
 *
 * @see URLSupplier
 * @see com.norritec.shared.logging.Logger
 * @see com.norritec.shared.logging.LoggerFactory
 *
 */
public class MasterConfigurationURLSupplier implements URLSupplier
{

	/**
	 * Used only when the group element, the extension locator or its value is missing. A configured extension
	 * is never replaced by it, only given a leading dot.
	 */
	private static final String DEFAULT_FILENAME_EXTENSION = ".xml";

	protected final Logger logger; // NOSONAR
	private final BusinessObjectInstance masterConfigBO;
	/**
	 * Any locator may be null. The matching read method then returns null (or the default
	 * extension) without calling it.
	 */
	private final Function<BusinessObjectInstance,Element> configurationGroupLocator;
	private final Function<Element,String> fileStorageLookupLocator;
	private final Function<Element,String> ociBucketLocator;
	private final Function<Element,String> fileNameGenerationScriptLocator;
	private final Function<Element,String> filePrefixLocator;
	private final Function<Element,String> fileExtensionLocator;

	/**
	 * Constructs an instance of {@code MasterConfigurationURLSupplier} using a
	 * default logger.
	 *
	 * @param masterConfigBO
	 *            The <b>MasterConfiguration</b> BO reference from which to
	 *            extract the configuration data
	 * @param howToFindConfigurationGroup
	 *            The function used to extract a <i>group</i> Element from the
	 *            MasterConfiguration BO
	 * @param howToFindFileStorageLookup
	 *            The function used to extract the <b>FileStorageDirectory</b>
	 *            Lookup value from the <i>group</i> Element
	 * @param howToFindOciBucket
	 *            The function used to extract the <b>OciBucket</b> value from
	 *            the <i>group</i> Element
	 * @param howToFindFileNameGenerationScript
	 *            The function used to extract the <b>FileNameGenerationScript</b>
	 *            value from the <i>group</i> Element
	 * @param howToFindFilePrefix
	 *            The function used to extract the <b>FilePrefix</b> value from
	 *            the <i>group</i> Element
	 * @param howToFindFileExtension
	 * 	          The function used to lookup the file extension value from the
	 * 	          <i>group</i> Element
	 * @see Function
	 */
	public MasterConfigurationURLSupplier(BusinessObjectInstance masterConfigBO,
			Function<BusinessObjectInstance,Element> howToFindConfigurationGroup,
			Function<Element,String> howToFindFileStorageLookup,
			Function<Element,String> howToFindOciBucket,
			Function<Element,String> howToFindFileNameGenerationScript,
			Function<Element,String> howToFindFilePrefix,
			Function<Element,String> howToFindFileExtension)
	{
		// The default logger is named after this class, so subclasses built through this
		// constructor log under the same name.
		this(masterConfigBO,
		     howToFindConfigurationGroup,
		     howToFindFileStorageLookup,
		     howToFindOciBucket,
		     howToFindFileNameGenerationScript,
		     howToFindFilePrefix,
		     howToFindFileExtension,
		     LoggerFactory.getLogger(MasterConfigurationURLSupplier.class));
	}

	/**
	 * Constructs an instance of {@code MasterConfigurationURLSupplier}.
	 *
	 * @param masterConfigBO
	 *            The <b>MasterConfiguration</b> BO reference from which to
	 *            extract the configuration data
	 * @param howToFindConfigurationGroup
	 *            The function used to extract a <i>group</i> Element from the
	 *            MasterConfiguration BO
	 * @param howToFindFileStorageLookup
	 *            The function used to extract the <b>FileStorageDirectory</b>
	 *            Lookup value from the <i>group</i> Element
	 * @param howToFindOciBucket
	 *            The function used to extract the <b>OciBucket</b> value from
	 *            the <i>group</i> Element
	 * @param howToFindFileNameGenerationScript
	 *            The function used to extract the <b>FileNameGenerationScript</b>
	 *            value from the <i>group</i> Element
	 * @param howToFindFilePrefix
	 *            The function used to extract the <b>FilePrefix</b> value from
	 *            the <i>group</i> Element
	 * @param howToFindFileExtension
	 * 	          The function used to lookup the file extension value from the
	 * 	          <i>group</i> Element
	 * @param logger
	 *            The {@link Logger} instance to use for this object
	 * @see Function
	 */
	public MasterConfigurationURLSupplier(BusinessObjectInstance masterConfigBO,
	                                      Function<BusinessObjectInstance,Element> howToFindConfigurationGroup,
	                                      Function<Element,String> howToFindFileStorageLookup,
	                                      Function<Element,String> howToFindOciBucket,
	                                      Function<Element,String> howToFindFileNameGenerationScript,
	                                      Function<Element,String> howToFindFilePrefix,
	                                      Function<Element,String> howToFindFileExtension,
	                                      Logger logger)
	{

		// Nothing is read from the BO here. Each buildURL call runs the locators again, so the
		// result follows the BO's state at call time.
		this.masterConfigBO = masterConfigBO;
		this.configurationGroupLocator = howToFindConfigurationGroup;
		this.fileStorageLookupLocator = howToFindFileStorageLookup;
		this.ociBucketLocator = howToFindOciBucket;
		this.fileNameGenerationScriptLocator = howToFindFileNameGenerationScript;
		this.filePrefixLocator = howToFindFilePrefix;
		this.fileExtensionLocator = howToFindFileExtension;
		this.logger = logger;
	}

	@Override
	public String buildURL()
	{
		// Nothing is cached; every call rebuilds the URL from the BO.
		return composeURL();
	}

	/**
	 * Generates the URL string using the configuration details provided by the
	 * {@link com.norritec.base.api.businessObject.BusinessObjectInstance
	 * BusinessObjectInstance} that this {@code MasterConfigurationURLSupplier}
	 * was constructed with.
	 *
	 * @see BusinessObjectInstance
	 * @return The generated URL value in {@code String} form
	 */
	protected String composeURL()
	{
		// read the Element from the BO
		Element configGroupElement = this.configurationGroupLocator.apply(this.masterConfigBO);

		// extract the configuration values from that Element
		String fileStorageLookup = readFileStorageLookup(configGroupElement);
		// If the group locator returned null, each read below returns null, except the extension,
		// which falls back to ".xml".
		String ociBucket = readOCIBucketName(configGroupElement);
		String fileNameGenerationScript = readFileNameGenerationScriptName(configGroupElement);
		String filePrefix = readFilePrefix(configGroupElement);
		String fileExtension = readFileExtension(configGroupElement);

		// generate the URL using a properly-configured URLSupplier object
		URLSupplier urlSupplier =
				createInternalURLSupplier(fileNameGenerationScript,
				                          fileStorageLookup,
				                          ociBucket,
				                          filePrefix,
				                          fileExtension,
				                          this.logger);

		// Building the URL, including any script call, is left to the internal supplier.
		// Overriding createInternalURLSupplier changes how it is done.
		return urlSupplier.buildURL();
	}

	/**
	 * Instantiates an internal default implementation of the {@link URLSupplier}
	 * interface. Subclasses are free to override this method and instantiate
	 * alternate implementations.
	 *
	 * @param scriptName
	 *            The Service Script name
	 * @param fileStorageLookup
	 *            The Lookup value describing the file storage location
	 * @param ociBucketName
	 *            The name of the target OCI Bucket
	 * @param filePrefix
	 *            A root prefix to use when naming files
	 * @param fileExtension
	 * 			  The value of the file extension to apply to the file name
	 * @param localLogger
	 *            The {@link Logger} instance for the new object to use
	 * @return The new URLSupplier instance
	 * @see URLSupplier
	 */
	protected URLSupplier createInternalURLSupplier(String scriptName,
			String fileStorageLookup,
			String ociBucketName,
			String filePrefix,
			String fileExtension,
			Logger localLogger)
	{
		// Values are passed on unchanged, so nulls from missing locators or group elements reach
		// ServiceScriptURLSupplier as null.
		return new ServiceScriptURLSupplier(scriptName,
		                                    fileStorageLookup,
		                                    ociBucketName,
		                                    filePrefix,
		                                    fileExtension,
				localLogger);
	}

	/**
	 * Reads the <b>FileStorageDirectory</b> Lookup value from the provided
	 * {@link org.dom4j.Element Element} object using the
	 * {@link Function fileStorageLookupLocator} object.
	 *
	 * @param configGroupElement
	 *            The {@link org.dom4j.Element Element} read from the Configuration
	 *            Group
	 * @return The <b>FileStorageDirectory</b> Lookup value as a String
	 * @see Function
	 */
	private String readFileStorageLookup(Element configGroupElement)
	{
		// preconditions
		if ((configGroupElement == null)
				|| (this.fileStorageLookupLocator == null))
		{
			// Null here covers both a missing group element and a missing locator; callers cannot
			// tell the two apart.
			return null;
		}

		// Whatever the locator returns, null included, is passed on without checks.
		return this.fileStorageLookupLocator.apply(configGroupElement);
	}

	/**
	 * Reads the <b>OciBucket</b> value from the provided {@link Element} object
	 * using the {@link Function ociBucketLocator} object.
	 *
	 * @param configGroupElement
	 *            The {@link Element} read from the Configuration Group.
	 * @return The <b>OciBucket</b> value as a String
	 * @see Function
	 */
	private String readOCIBucketName(Element configGroupElement)
	{
		// preconditions
		if ((configGroupElement == null)
				|| (this.ociBucketLocator == null))
		{
			return null;
		}

		return this.ociBucketLocator.apply(configGroupElement);
	}

	/**
	 * Reads the <b>FileNameGenerationScript</b> value from the provided
	 * {@link org.dom4j.Element Element} object using the
	 * {@link Function fileNameGenerationScriptLocator} object.
	 *
	 * @param configGroupElement
	 *            The {@link org.dom4j.Element Element} read from the Configuration
	 *            Group.
	 * @return The <b>FileNameGenerationScript</b> value as a String
	 * @see Function
	 */
	private String readFileNameGenerationScriptName(Element configGroupElement)
	{
		// preconditions
		if ((configGroupElement == null)
				|| (this.fileNameGenerationScriptLocator == null))
		{
			return null;
		}

		return this.fileNameGenerationScriptLocator.apply(configGroupElement);
	}

	/**
	 * Reads the <b>FilePrefix</b> value from the provided
	 * {@link org.dom4j.Element Element} object using the
	 * {@link Function filePrefixLocator} object.
	 *
	 * @param configGroupElement
	 *            The {@link org.dom4j.Element Element} read from the Configuration
	 *            Group.
	 * @return The <b>FilePrefix</b> value as a String
	 * @see Function
	 */
	private String readFilePrefix(Element configGroupElement)
	{
		// preconditions
		if ((configGroupElement == null)
				|| (this.filePrefixLocator == null))
		{
			return null;
		}

		return this.filePrefixLocator.apply(configGroupElement);
	}

	/**
	 * Reads the <b>FileExtension</b> value from the provided
	 * {@link org.dom4j.Element Element} object using the
	 * {@link Function fileExtensionLocator} object.
	 *
	 * @param configGroupElement
	 *            The {@link org.dom4j.Element Element} read from the Configuration
	 *            Group.
	 * @return The <b>FileExtension</b> value as a String
	 * @see Function
	 */
	private String readFileExtension(Element configGroupElement)
	{
		// preconditions
		if ((configGroupElement == null) || (this.fileExtensionLocator == null))
		{
			// Unlike the other read methods, a missing group or locator gives the default
			// extension rather than null.
			return DEFAULT_FILENAME_EXTENSION;
		}

		String ext = this.fileExtensionLocator.apply(configGroupElement);
		if (ext == null)
			return DEFAULT_FILENAME_EXTENSION;
		// A leading dot is added when absent: "csv" becomes ".csv", ".csv" is kept, and an empty
		// value becomes ".".
		if (!ext.startsWith("."))
			ext = "." + ext;
		return ext;
	}

}
