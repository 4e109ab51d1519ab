package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * A lookup type whose known values are exposed as fields of the nested Constants class and tested
 * through the is-methods below. The shared constants instance is created when the interface is
 * initialized, but every field in it stays null until initialize() runs. Code that reads
 * constants.US before that call gets null rather than a lookup.
 */
public interface IsoCountryCodeLookupLookup extends Lookup {

	/**
	 * Holds one lookup instance per country code; the fields are populated by {@link #initialize()}.
	 */
	public class Constants {
		/** Lookup for the field Country Name Luxembourg. */
		public IsoCountryCodeLookupLookup LU;
		/** Lookup for the field Country Name Brunei Darussalam. */
		public IsoCountryCodeLookupLookup BN;
		/** Lookup for the field Country Name Palau. */
		public IsoCountryCodeLookupLookup PW;
		/** Lookup for the field Country Name Brazil. */
		public IsoCountryCodeLookupLookup BR;
		/** Lookup for the field Country Name Indonesia. */
		public IsoCountryCodeLookupLookup ID;
		/** Lookup for the field Country Name Saint Martin (French part). */
		public IsoCountryCodeLookupLookup MF;
		/** Lookup for the field Country Name Oman. */
		public IsoCountryCodeLookupLookup OM;
		/** Lookup for the field Country Name South Sudan. */
		public IsoCountryCodeLookupLookup SS;
		/** Lookup for the field Country Name Gibraltar. */
		public IsoCountryCodeLookupLookup GI;
		/** Lookup for the field Country Name Israel. */
		public IsoCountryCodeLookupLookup IL;
		/** Lookup for the field Country Name Mongolia. */
		public IsoCountryCodeLookupLookup MN;
		/** Lookup for the field Country Name Singapore. */
		public IsoCountryCodeLookupLookup SG;
		/** Lookup for the field Country Name Mayotte. */
		public IsoCountryCodeLookupLookup YT;
		/** Lookup for the field Country Name Andorra. */
		public IsoCountryCodeLookupLookup AD;
		/** Lookup for the field Country Name Cocos (Keeling) Islands. */
		public IsoCountryCodeLookupLookup CC;
		/** Lookup for the field Country Name Georgia. */
		public IsoCountryCodeLookupLookup GE;
		/** Lookup for the field Country Name Kyrgyzstan. */
		public IsoCountryCodeLookupLookup KG;
		/** Lookup for the field Country Name Slovakia. */
		public IsoCountryCodeLookupLookup SK;
		/** Lookup for the field Country Name Iraq. */
		public IsoCountryCodeLookupLookup IQ;
		/** Lookup for the field Country Name Switzerland. */
		public IsoCountryCodeLookupLookup CH;
		/** Lookup for the field Country Name Greece. */
		public IsoCountryCodeLookupLookup GR;
		/** Lookup for the field Country Name Kosovo (XK). */
		public IsoCountryCodeLookupLookup XK;
		/** Lookup for the field Country Name Isle of Man. */
		public IsoCountryCodeLookupLookup IM;
		/** Lookup for the field Country Name Montserrat. */
		public IsoCountryCodeLookupLookup MS;
		/** Lookup for the field Country Name Anguilla. */
		public IsoCountryCodeLookupLookup AI;
		/** Lookup for the field Country Name Chile. */
		public IsoCountryCodeLookupLookup CL;
		/** Lookup for the field Country Name Spain. */
		public IsoCountryCodeLookupLookup ES;
		/** Lookup for the field Country Name Armenia. */
		public IsoCountryCodeLookupLookup AM;
		/** Lookup for the field Country Name Australia. */
		public IsoCountryCodeLookupLookup AU;
		/** Lookup for the field Country Name Christmas Island. */
		public IsoCountryCodeLookupLookup CX;
		/** Lookup for the field Country Name Nepal. */
		public IsoCountryCodeLookupLookup NP;
		/** Lookup for the field Country Name Lao People's Democratic Republic. */
		public IsoCountryCodeLookupLookup LA;
		/** Lookup for the field Country Name Palestinian Territory, Occupied. */
		public IsoCountryCodeLookupLookup PS;
		/** Lookup for the field Country Name Papua New Guinea. */
		public IsoCountryCodeLookupLookup PG;
		/** Lookup for the field Country Name Netherlands (Kingdom of the). */
		public IsoCountryCodeLookupLookup NL;
		/** Lookup for the field Country Name Germany. */
		public IsoCountryCodeLookupLookup DE;
		/** Lookup for the field Country Name Liechtenstein. */
		public IsoCountryCodeLookupLookup LI;
		/** Lookup for the field Country Name Pakistan. */
		public IsoCountryCodeLookupLookup PK;
		/** Lookup for the field Country Name Turkmenistan. */
		public IsoCountryCodeLookupLookup TM;
		/** Lookup for the field Country Name Faroe Islands. */
		public IsoCountryCodeLookupLookup FO;
		/** Lookup for the field Country Name Ukraine. */
		public IsoCountryCodeLookupLookup UA;
		/** Lookup for the field Country Name Croatia. */
		public IsoCountryCodeLookupLookup HR;
		/** Lookup for the field Country Name Lithuania. */
		public IsoCountryCodeLookupLookup LT;
		/** Lookup for the field Country Name Bermuda. */
		public IsoCountryCodeLookupLookup BM;
		/** Lookup for the field Country Name Honduras. */
		public IsoCountryCodeLookupLookup HN;
		/** Lookup for the field Country Name Belarus. */
		public IsoCountryCodeLookupLookup BY;
		/** Lookup for the field Country Name Montenegro. */
		public IsoCountryCodeLookupLookup ME;
		/** Lookup for the field Country Name El Salvador. */
		public IsoCountryCodeLookupLookup SV;
		/** Lookup for the field Country Name Morocco. */
		public IsoCountryCodeLookupLookup MA;
		/** Lookup for the field Country Name Ghana. */
		public IsoCountryCodeLookupLookup GH;
		/** Lookup for the field Country Name Svalbard and Jan Mayen. */
		public IsoCountryCodeLookupLookup SJ;
		/** Lookup for the field Country Name Myanmar. */
		public IsoCountryCodeLookupLookup MM;
		/** Lookup for the field Country Name Senegal. */
		public IsoCountryCodeLookupLookup SN;
		/** Lookup for the field Country Name Estonia. */
		public IsoCountryCodeLookupLookup EE;
		/** Lookup for the field Country Name Italy. */
		public IsoCountryCodeLookupLookup IT;
		/** Lookup for the field Country Name Maldives. */
		public IsoCountryCodeLookupLookup MV;
		/** Lookup for the field Country Name Saint Vincent and the Grenadines. */
		public IsoCountryCodeLookupLookup VC;
		/** Lookup for the field Country Name Zambia. */
		public IsoCountryCodeLookupLookup ZM;
		/** Lookup for the field Country Name Albania. */
		public IsoCountryCodeLookupLookup AL;
		/** Lookup for the field Country Name Reunion. */
		public IsoCountryCodeLookupLookup RE;
		/** Lookup for the field Country Name Virgin Islands, British. */
		public IsoCountryCodeLookupLookup VG;
		/** Lookup for the field Country Name Uzbekistan. */
		public IsoCountryCodeLookupLookup UZ;
		/** Lookup for the field Country Name Colombia. */
		public IsoCountryCodeLookupLookup CO;
		/** Lookup for the field Country Name Austria. */
		public IsoCountryCodeLookupLookup AT;
		/** Lookup for the field Country Name Guam. */
		public IsoCountryCodeLookupLookup GU;
		/** Lookup for the field Country Name Kuwait. */
		public IsoCountryCodeLookupLookup KW;
		/** Lookup for the field Country Name Mozambique. */
		public IsoCountryCodeLookupLookup MZ;
		/** Lookup for the field Country Name South Africa. */
		public IsoCountryCodeLookupLookup ZA;
		/** Lookup for the field Country Name Jersey. */
		public IsoCountryCodeLookupLookup JE;
		/** Lookup for the field Country Name Nigeria. */
		public IsoCountryCodeLookupLookup NG;
		/** Lookup for the field Country Name Norway. */
		public IsoCountryCodeLookupLookup NO;
		/** Lookup for the field Country Name New Caledonia. */
		public IsoCountryCodeLookupLookup NC;
		/** Lookup for the field Country Name Puerto Rico. */
		public IsoCountryCodeLookupLookup PR;
		/** Lookup for the field Country Name Russian Federation. */
		public IsoCountryCodeLookupLookup RU;
		/** Lookup for the field Country Name Trinidad and Tobago. */
		public IsoCountryCodeLookupLookup TT;
		/** Lookup for the field Country Name Bosnia and Herzegovina. */
		public IsoCountryCodeLookupLookup BA;
		/** Lookup for the field Country Name French Polynesia. */
		public IsoCountryCodeLookupLookup PF;
		/** Lookup for the field Country Name Thailand. */
		public IsoCountryCodeLookupLookup TH;
		/** Lookup for the field Country Name Belgium. */
		public IsoCountryCodeLookupLookup BE;
		/** Lookup for the field Country Name Bahrain. */
		public IsoCountryCodeLookupLookup BH;
		/** Lookup for the field Country Name Denmark. */
		public IsoCountryCodeLookupLookup DK;
		/** Lookup for the field Country Name New Zealand. */
		public IsoCountryCodeLookupLookup NZ;
		/** Lookup for the field Country Name Saudi Arabia. */
		public IsoCountryCodeLookupLookup SA;
		/** Lookup for the field Country Name Saint Barthelemy. */
		public IsoCountryCodeLookupLookup BL;
		/** Lookup for the field Country Name Dominican Republic. */
		public IsoCountryCodeLookupLookup DO;
		/** Lookup for the field Country Name Japan. */
		public IsoCountryCodeLookupLookup JP;
		/** Lookup for the field Country Name Lesotho. */
		public IsoCountryCodeLookupLookup LS;
		/** Lookup for the field Country Name Sweden. */
		public IsoCountryCodeLookupLookup SE;
		/** Lookup for the field Country Name Bhutan. */
		public IsoCountryCodeLookupLookup BT;
		/** Lookup for the field Country Name France. */
		public IsoCountryCodeLookupLookup FR;
		/** Lookup for the field Country Name Hungary. */
		public IsoCountryCodeLookupLookup HU;
		/** Lookup for the field Country Name Paraguay. */
		public IsoCountryCodeLookupLookup PY;
		/** Lookup for the field Country Name Kenya. */
		public IsoCountryCodeLookupLookup KE;
		/** Lookup for the field Country Name Marshall Islands. */
		public IsoCountryCodeLookupLookup MH;
		/** Lookup for the field Country Name Moldova, Republic of. */
		public IsoCountryCodeLookupLookup MD;
		/** Lookup for the field Country Name Samoa. */
		public IsoCountryCodeLookupLookup WS;
		/** Lookup for the field Country Name Canada. */
		public IsoCountryCodeLookupLookup CA;
		/** Lookup for the field Country Name Guernsey. */
		public IsoCountryCodeLookupLookup GG;
		/** Lookup for the field Country Name Northern Mariana Islands. */
		public IsoCountryCodeLookupLookup MP;
		/** Lookup for the field Country Name Slovenia. */
		public IsoCountryCodeLookupLookup SI;
		/** Lookup for the field Country Name San Marino. */
		public IsoCountryCodeLookupLookup SM;
		/** Lookup for the field Country Name Guadeloupe. */
		public IsoCountryCodeLookupLookup GP;
		/** Lookup for the field Country Name Turks and Caicos Islands. */
		public IsoCountryCodeLookupLookup TC;
		/** Lookup for the field Country Name Iceland. */
		public IsoCountryCodeLookupLookup IS;
		/** Lookup for the field Country Name Mauritius. */
		public IsoCountryCodeLookupLookup MU;
		/** Lookup for the field Country Name China. */
		public IsoCountryCodeLookupLookup CN;
		/** Lookup for the field Country Name Greenland. */
		public IsoCountryCodeLookupLookup GL;
		/** Lookup for the field Country Name Korea, Republic of. */
		public IsoCountryCodeLookupLookup KR;
		/** Lookup for the field Country Name British Indian Ocean Territory. */
		public IsoCountryCodeLookupLookup IO;
		/** Lookup for the field Country Name Martinique. */
		public IsoCountryCodeLookupLookup MQ;
		/** Lookup for the field Country Name Costa Rica. */
		public IsoCountryCodeLookupLookup CR;
		/** Lookup for the field Country Name Swaziland. */
		public IsoCountryCodeLookupLookup SZ;
		/** Lookup for the field Country Name Uruguay. */
		public IsoCountryCodeLookupLookup UY;
		/** Lookup for the field Country Name American Samoa. */
		public IsoCountryCodeLookupLookup AS;
		/** Lookup for the field Country Name Cape Verde. */
		public IsoCountryCodeLookupLookup CV;
		/** Lookup for the field Country Name Guatemala. */
		public IsoCountryCodeLookupLookup GT;
		/** Lookup for the field Country Name Kazakhstan. */
		public IsoCountryCodeLookupLookup KZ;
		/** Lookup for the field Country Name Malaysia. */
		public IsoCountryCodeLookupLookup MY;
		/** Lookup for the field Country Name Czech Republic. */
		public IsoCountryCodeLookupLookup CZ;
		/** Lookup for the field Country Name Saint Pierre and Miquelon. */
		public IsoCountryCodeLookupLookup PM;
		/** Lookup for the field Country Name Norfolk Island. */
		public IsoCountryCodeLookupLookup NF;
		/** Lookup for the field Country Name Saint Lucia. */
		public IsoCountryCodeLookupLookup LC;
		/** Lookup for the field Country Name Taiwan. */
		public IsoCountryCodeLookupLookup TW;
		/** Lookup for the field Country Name Peru. */
		public IsoCountryCodeLookupLookup PE;
		/** Lookup for the field Country Name Bangladesh. */
		public IsoCountryCodeLookupLookup BD;
		/** Lookup for the field Country Name Sri Lanka. */
		public IsoCountryCodeLookupLookup LK;
		/** Lookup for the field Country Name Viet Nam. */
		public IsoCountryCodeLookupLookup VN;
		/** Lookup for the field Country Name Wallis and Futuna. */
		public IsoCountryCodeLookupLookup WF;
		/** Lookup for the field Country Name Latvia. */
		public IsoCountryCodeLookupLookup LV;
		/** Lookup for the field Country Name Bulgaria. */
		public IsoCountryCodeLookupLookup BG;
		/** Lookup for the field Country Name Liberia. */
		public IsoCountryCodeLookupLookup LR;
		/** Lookup for the field Country Name Micronesia, Federated States of. */
		public IsoCountryCodeLookupLookup FM;
		/** Lookup for the field Country Name Jordan. */
		public IsoCountryCodeLookupLookup JO;
		/** Lookup for the field Country Name Sudan. */
		public IsoCountryCodeLookupLookup SD;
		/** Lookup for the field Country Name Tanzania, United Republic of. */
		public IsoCountryCodeLookupLookup TZ;
		/** Lookup for the field Country Name Portugal. */
		public IsoCountryCodeLookupLookup PT;
		/** Lookup for the field Country Name Haiti. */
		public IsoCountryCodeLookupLookup HT;
		/** Lookup for the field Country Name Algeria. */
		public IsoCountryCodeLookupLookup DZ;
		/** Lookup for the field Country Name Madagascar. */
		public IsoCountryCodeLookupLookup MG;
		/** Lookup for the field Country Name United States of America. */
		public IsoCountryCodeLookupLookup US;
		/** Lookup for the field Country Name United Kingdom. */
		public IsoCountryCodeLookupLookup GB;
		/** Lookup for the field Country Name Monaco. */
		public IsoCountryCodeLookupLookup MC;
		/** Lookup for the field Country Name Ecuador. */
		public IsoCountryCodeLookupLookup EC;
		/** Lookup for the field Country Name Egypt. */
		public IsoCountryCodeLookupLookup EG;
		/** Lookup for the field Country Name Ireland. */
		public IsoCountryCodeLookupLookup IE;
		/** Lookup for the field Country Name Macedonia, Republic of. */
		public IsoCountryCodeLookupLookup MK;
		/** Lookup for the field Country Name French Guiana. */
		public IsoCountryCodeLookupLookup GF;
		/** Lookup for the field Country Name Cambodia. */
		public IsoCountryCodeLookupLookup KH;
		/** Lookup for the field Country Name Afghanistan. */
		public IsoCountryCodeLookupLookup AF;
		/** Lookup for the field Country Name Iran, Islamic Republic of. */
		public IsoCountryCodeLookupLookup IR;
		/** Lookup for the field Country Name Mexico. */
		public IsoCountryCodeLookupLookup MX;
		/** Lookup for the field Country Name Venezuela, Bolivarian Republic of. */
		public IsoCountryCodeLookupLookup VE;
		/** Lookup for the field Country Name India. */
		public IsoCountryCodeLookupLookup IN;
		/** Lookup for the field Country Name Malta. */
		public IsoCountryCodeLookupLookup MT;
		/** Lookup for the field Country Name Virgin Islands, U.S. */
		public IsoCountryCodeLookupLookup VI;
		/** Lookup for the field Country Name Guinea-Bissau. */
		public IsoCountryCodeLookupLookup GW;
		/** Lookup for the field Country Name South Georgia and the South Sandwich Islands. */
		public IsoCountryCodeLookupLookup GS;
		/** Lookup for the field Country Name Cayman Islands. */
		public IsoCountryCodeLookupLookup KY;
		/** Lookup for the field Country Name Holy See. */
		public IsoCountryCodeLookupLookup VA;
		/** Lookup for the field Country Name Argentina. */
		public IsoCountryCodeLookupLookup AR;
		/** Lookup for the field Country Name Nicaragua. */
		public IsoCountryCodeLookupLookup NI;
		/** Lookup for the field Country Name Poland. */
		public IsoCountryCodeLookupLookup PL;
		/** Lookup for the field Country Name Romania. */
		public IsoCountryCodeLookupLookup RO;
		/** Lookup for the field Country Name Turkey. */
		public IsoCountryCodeLookupLookup TR;
		/** Lookup for the field Country Name Cyprus. */
		public IsoCountryCodeLookupLookup CY;
		/** Lookup for the field Country Name Serbia. */
		public IsoCountryCodeLookupLookup RS;
		/** Lookup for the field Country Name Azerbaijan. */
		public IsoCountryCodeLookupLookup AZ;
		/** Lookup for the field Country Name Tajikistan. */
		public IsoCountryCodeLookupLookup TJ;
		/** Lookup for the field Country Name Finland. */
		public IsoCountryCodeLookupLookup FI;
		/** Lookup for the field Country Name Philippines. */
		public IsoCountryCodeLookupLookup PH;
		/** Lookup for the field Country Name Tunisia. */
		public IsoCountryCodeLookupLookup TN;

		/**
		 * Initializes the fields.
		 */
		public void initialize() {
			// Each value passed is the two-letter code followed by two spaces, four characters in
			// all: "LU" becomes "LU  ". A new entry written without that padding is a different
			// string from all the others, so keep the same width when adding one. The cast throws
			// a ClassCastException if the helper returns an object that does not implement this
			// interface. The 171 assignments run one after another in declaration order. If one
			// call throws, every field after it keeps its previous value, which is null on the
			// first call. Calling initialize() again reassigns all fields, since nothing here
			// checks whether they are already set. //$NON-NLS-1$ marks each literal as not meant
			// for translation, so the string externalization check skips it.
			LU = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "LU  "); //$NON-NLS-1$
			BN = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "BN  "); //$NON-NLS-1$
			PW = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "PW  "); //$NON-NLS-1$
			BR = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "BR  "); //$NON-NLS-1$
			ID = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "ID  "); //$NON-NLS-1$
			MF = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "MF  "); //$NON-NLS-1$
			OM = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "OM  "); //$NON-NLS-1$
			SS = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "SS  "); //$NON-NLS-1$
			GI = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "GI  "); //$NON-NLS-1$
			IL = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "IL  "); //$NON-NLS-1$
			MN = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "MN  "); //$NON-NLS-1$
			SG = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "SG  "); //$NON-NLS-1$
			YT = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "YT  "); //$NON-NLS-1$
			AD = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "AD  "); //$NON-NLS-1$
			CC = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "CC  "); //$NON-NLS-1$
			GE = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "GE  "); //$NON-NLS-1$
			KG = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "KG  "); //$NON-NLS-1$
			SK = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "SK  "); //$NON-NLS-1$
			IQ = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "IQ  "); //$NON-NLS-1$
			CH = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "CH  "); //$NON-NLS-1$
			GR = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "GR  "); //$NON-NLS-1$
			// XK uses the same four-character form as every other code. Its field, this assignment
			// and isXk() have to stay in step like any other entry.
			XK = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "XK  "); //$NON-NLS-1$
			IM = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "IM  "); //$NON-NLS-1$
			MS = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "MS  "); //$NON-NLS-1$
			AI = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "AI  "); //$NON-NLS-1$
			CL = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "CL  "); //$NON-NLS-1$
			ES = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "ES  "); //$NON-NLS-1$
			AM = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "AM  "); //$NON-NLS-1$
			AU = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "AU  "); //$NON-NLS-1$
			CX = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "CX  "); //$NON-NLS-1$
			NP = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "NP  "); //$NON-NLS-1$
			LA = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "LA  "); //$NON-NLS-1$
			PS = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "PS  "); //$NON-NLS-1$
			PG = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "PG  "); //$NON-NLS-1$
			NL = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "NL  "); //$NON-NLS-1$
			DE = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "DE  "); //$NON-NLS-1$
			LI = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "LI  "); //$NON-NLS-1$
			PK = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "PK  "); //$NON-NLS-1$
			TM = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "TM  "); //$NON-NLS-1$
			FO = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "FO  "); //$NON-NLS-1$
			UA = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "UA  "); //$NON-NLS-1$
			HR = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "HR  "); //$NON-NLS-1$
			LT = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "LT  "); //$NON-NLS-1$
			BM = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "BM  "); //$NON-NLS-1$
			HN = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "HN  "); //$NON-NLS-1$
			BY = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "BY  "); //$NON-NLS-1$
			ME = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "ME  "); //$NON-NLS-1$
			SV = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "SV  "); //$NON-NLS-1$
			MA = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "MA  "); //$NON-NLS-1$
			GH = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "GH  "); //$NON-NLS-1$
			SJ = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "SJ  "); //$NON-NLS-1$
			MM = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "MM  "); //$NON-NLS-1$
			SN = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "SN  "); //$NON-NLS-1$
			EE = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "EE  "); //$NON-NLS-1$
			IT = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "IT  "); //$NON-NLS-1$
			MV = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "MV  "); //$NON-NLS-1$
			VC = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "VC  "); //$NON-NLS-1$
			ZM = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "ZM  "); //$NON-NLS-1$
			AL = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "AL  "); //$NON-NLS-1$
			RE = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "RE  "); //$NON-NLS-1$
			VG = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "VG  "); //$NON-NLS-1$
			UZ = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "UZ  "); //$NON-NLS-1$
			CO = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "CO  "); //$NON-NLS-1$
			AT = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "AT  "); //$NON-NLS-1$
			GU = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "GU  "); //$NON-NLS-1$
			KW = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "KW  "); //$NON-NLS-1$
			MZ = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "MZ  "); //$NON-NLS-1$
			ZA = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "ZA  "); //$NON-NLS-1$
			JE = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "JE  "); //$NON-NLS-1$
			NG = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "NG  "); //$NON-NLS-1$
			NO = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "NO  "); //$NON-NLS-1$
			NC = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "NC  "); //$NON-NLS-1$
			PR = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "PR  "); //$NON-NLS-1$
			RU = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "RU  "); //$NON-NLS-1$
			TT = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "TT  "); //$NON-NLS-1$
			BA = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "BA  "); //$NON-NLS-1$
			PF = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "PF  "); //$NON-NLS-1$
			TH = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "TH  "); //$NON-NLS-1$
			BE = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "BE  "); //$NON-NLS-1$
			BH = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "BH  "); //$NON-NLS-1$
			DK = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "DK  "); //$NON-NLS-1$
			NZ = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "NZ  "); //$NON-NLS-1$
			SA = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "SA  "); //$NON-NLS-1$
			BL = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "BL  "); //$NON-NLS-1$
			DO = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "DO  "); //$NON-NLS-1$
			JP = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "JP  "); //$NON-NLS-1$
			LS = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "LS  "); //$NON-NLS-1$
			SE = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "SE  "); //$NON-NLS-1$
			BT = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "BT  "); //$NON-NLS-1$
			FR = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "FR  "); //$NON-NLS-1$
			HU = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "HU  "); //$NON-NLS-1$
			PY = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "PY  "); //$NON-NLS-1$
			KE = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "KE  "); //$NON-NLS-1$
			MH = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "MH  "); //$NON-NLS-1$
			MD = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "MD  "); //$NON-NLS-1$
			WS = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "WS  "); //$NON-NLS-1$
			CA = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "CA  "); //$NON-NLS-1$
			GG = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "GG  "); //$NON-NLS-1$
			MP = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "MP  "); //$NON-NLS-1$
			SI = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "SI  "); //$NON-NLS-1$
			SM = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "SM  "); //$NON-NLS-1$
			GP = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "GP  "); //$NON-NLS-1$
			TC = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "TC  "); //$NON-NLS-1$
			IS = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "IS  "); //$NON-NLS-1$
			MU = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "MU  "); //$NON-NLS-1$
			CN = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "CN  "); //$NON-NLS-1$
			GL = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "GL  "); //$NON-NLS-1$
			KR = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "KR  "); //$NON-NLS-1$
			IO = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "IO  "); //$NON-NLS-1$
			MQ = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "MQ  "); //$NON-NLS-1$
			CR = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "CR  "); //$NON-NLS-1$
			SZ = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "SZ  "); //$NON-NLS-1$
			UY = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "UY  "); //$NON-NLS-1$
			AS = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "AS  "); //$NON-NLS-1$
			CV = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "CV  "); //$NON-NLS-1$
			GT = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "GT  "); //$NON-NLS-1$
			KZ = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "KZ  "); //$NON-NLS-1$
			MY = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "MY  "); //$NON-NLS-1$
			CZ = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "CZ  "); //$NON-NLS-1$
			PM = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "PM  "); //$NON-NLS-1$
			NF = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "NF  "); //$NON-NLS-1$
			LC = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "LC  "); //$NON-NLS-1$
			TW = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "TW  "); //$NON-NLS-1$
			PE = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "PE  "); //$NON-NLS-1$
			BD = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "BD  "); //$NON-NLS-1$
			LK = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "LK  "); //$NON-NLS-1$
			VN = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "VN  "); //$NON-NLS-1$
			WF = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "WF  "); //$NON-NLS-1$
			LV = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "LV  "); //$NON-NLS-1$
			BG = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "BG  "); //$NON-NLS-1$
			LR = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "LR  "); //$NON-NLS-1$
			FM = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "FM  "); //$NON-NLS-1$
			JO = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "JO  "); //$NON-NLS-1$
			SD = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "SD  "); //$NON-NLS-1$
			TZ = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "TZ  "); //$NON-NLS-1$
			PT = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "PT  "); //$NON-NLS-1$
			HT = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "HT  "); //$NON-NLS-1$
			DZ = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "DZ  "); //$NON-NLS-1$
			MG = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "MG  "); //$NON-NLS-1$
			US = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "US  "); //$NON-NLS-1$
			GB = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "GB  "); //$NON-NLS-1$
			MC = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "MC  "); //$NON-NLS-1$
			EC = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "EC  "); //$NON-NLS-1$
			EG = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "EG  "); //$NON-NLS-1$
			IE = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "IE  "); //$NON-NLS-1$
			MK = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "MK  "); //$NON-NLS-1$
			GF = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "GF  "); //$NON-NLS-1$
			KH = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "KH  "); //$NON-NLS-1$
			AF = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "AF  "); //$NON-NLS-1$
			IR = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "IR  "); //$NON-NLS-1$
			MX = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "MX  "); //$NON-NLS-1$
			VE = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "VE  "); //$NON-NLS-1$
			IN = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "IN  "); //$NON-NLS-1$
			MT = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "MT  "); //$NON-NLS-1$
			VI = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "VI  "); //$NON-NLS-1$
			GW = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "GW  "); //$NON-NLS-1$
			GS = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "GS  "); //$NON-NLS-1$
			KY = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "KY  "); //$NON-NLS-1$
			VA = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "VA  "); //$NON-NLS-1$
			AR = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "AR  "); //$NON-NLS-1$
			NI = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "NI  "); //$NON-NLS-1$
			PL = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "PL  "); //$NON-NLS-1$
			RO = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "RO  "); //$NON-NLS-1$
			TR = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "TR  "); //$NON-NLS-1$
			CY = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "CY  "); //$NON-NLS-1$
			RS = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "RS  "); //$NON-NLS-1$
			AZ = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "AZ  "); //$NON-NLS-1$
			TJ = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "TJ  "); //$NON-NLS-1$
			FI = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "FI  "); //$NON-NLS-1$
			PH = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "PH  "); //$NON-NLS-1$
			TN = (IsoCountryCodeLookupLookup) LookupHelper.getLookupInstance(IsoCountryCodeLookupLookup.class, "TN  "); //$NON-NLS-1$
		}
	}

	/** Shared constants instance for this lookup. */
	public final static Constants constants = new Constants();

	/**
	 * There is one is-method per Constants field, in the same order, named from the same two
	 * letters (LU gives isLu). There are 171 of each. Interface methods are abstract, so every
	 * implementing class must supply all of them, and adding a method here breaks any
	 * implementation that lacks it. Adding a country therefore means adding a field, an assignment
	 * in initialize() and a method here together.
	 */
	boolean isLu();

	boolean isBn();

	boolean isPw();

	boolean isBr();

	boolean isId();

	boolean isMf();

	boolean isOm();

	boolean isSs();

	boolean isGi();

	boolean isIl();

	boolean isMn();

	boolean isSg();

	boolean isYt();

	boolean isAd();

	boolean isCc();

	boolean isGe();

	boolean isKg();

	boolean isSk();

	boolean isIq();

	boolean isCh();

	boolean isGr();

	boolean isXk();

	boolean isIm();

	boolean isMs();

	boolean isAi();

	boolean isCl();

	boolean isEs();

	boolean isAm();

	boolean isAu();

	boolean isCx();

	boolean isNp();

	boolean isLa();

	boolean isPs();

	boolean isPg();

	boolean isNl();

	boolean isDe();

	boolean isLi();

	boolean isPk();

	boolean isTm();

	boolean isFo();

	boolean isUa();

	boolean isHr();

	boolean isLt();

	boolean isBm();

	boolean isHn();

	boolean isBy();

	boolean isMe();

	boolean isSv();

	boolean isMa();

	boolean isGh();

	boolean isSj();

	boolean isMm();

	boolean isSn();

	boolean isEe();

	boolean isIt();

	boolean isMv();

	boolean isVc();

	boolean isZm();

	boolean isAl();

	boolean isRe();

	boolean isVg();

	boolean isUz();

	boolean isCo();

	boolean isAt();

	boolean isGu();

	boolean isKw();

	boolean isMz();

	boolean isZa();

	boolean isJe();

	boolean isNg();

	boolean isNo();

	boolean isNc();

	boolean isPr();

	boolean isRu();

	boolean isTt();

	boolean isBa();

	boolean isPf();

	boolean isTh();

	boolean isBe();

	boolean isBh();

	boolean isDk();

	boolean isNz();

	boolean isSa();

	boolean isBl();

	boolean isDo();

	boolean isJp();

	boolean isLs();

	boolean isSe();

	boolean isBt();

	boolean isFr();

	boolean isHu();

	boolean isPy();

	boolean isKe();

	boolean isMh();

	boolean isMd();

	boolean isWs();

	boolean isCa();

	boolean isGg();

	boolean isMp();

	boolean isSi();

	boolean isSm();

	boolean isGp();

	boolean isTc();

	boolean isIs();

	boolean isMu();

	boolean isCn();

	boolean isGl();

	boolean isKr();

	boolean isIo();

	boolean isMq();

	boolean isCr();

	boolean isSz();

	boolean isUy();

	boolean isAs();

	boolean isCv();

	boolean isGt();

	boolean isKz();

	boolean isMy();

	boolean isCz();

	boolean isPm();

	boolean isNf();

	boolean isLc();

	boolean isTw();

	boolean isPe();

	boolean isBd();

	boolean isLk();

	boolean isVn();

	boolean isWf();

	boolean isLv();

	boolean isBg();

	boolean isLr();

	boolean isFm();

	boolean isJo();

	boolean isSd();

	boolean isTz();

	boolean isPt();

	boolean isHt();

	boolean isDz();

	boolean isMg();

	boolean isUs();

	boolean isGb();

	boolean isMc();

	boolean isEc();

	boolean isEg();

	boolean isIe();

	boolean isMk();

	boolean isGf();

	boolean isKh();

	boolean isAf();

	boolean isIr();

	boolean isMx();

	boolean isVe();

	boolean isIn();

	boolean isMt();

	boolean isVi();

	boolean isGw();

	boolean isGs();

	boolean isKy();

	boolean isVa();

	boolean isAr();

	boolean isNi();

	boolean isPl();

	boolean isRo();

	boolean isTr();

	boolean isCy();

	boolean isRs();

	boolean isAz();

	boolean isTj();

	boolean isFi();

	boolean isPh();

	boolean isTn();

}
