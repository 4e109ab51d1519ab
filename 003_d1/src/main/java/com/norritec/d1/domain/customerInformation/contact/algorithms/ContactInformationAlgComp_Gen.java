/*
 * Reads the algorithm's two soft parameters by position as strings: 0 gives the name path and 1
 * gives the phone path.
 */
package com.norritec.d1.domain.customerInformation.contact.algorithms;

public abstract class ContactInformationAlgComp_Gen extends com.norritec.base.support.algorithm.AbstractAlgorithmComponent implements ContactInformationAlgComp{
	
			public final  String getNameElementXPath(){
	 								String result = this.< String >getSoftParameter( 0 );
	 								return result;
					}
		
			public final  String getPhoneNumberElementXPath(){
	 								String result = this.< String >getSoftParameter( 1 );
	 								return result;
					}
		
			/**
			 * Calls each getter once. The String assignment casts the generic result, so a
			 * non-string parameter fails here.
			 */
			protected final void validateParameterTypes(){
							getNameElementXPath();
							getPhoneNumberElementXPath();
			}			
}
