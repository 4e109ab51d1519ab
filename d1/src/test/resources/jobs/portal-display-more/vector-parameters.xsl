<?xml version="1.0"?>
<!-- A vector's values and total as the chart's parameters, after a title the chart service leaves out. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" omit-xml-declaration="yes"/>
  <xsl:template match="/vector">
    <result><title>Vector <xsl:value-of select="@name"/></title><parameters>
      <parameter name="values"><xsl:for-each select="v"><xsl:if test="position() &gt; 1">,</xsl:if><xsl:value-of select="."/></xsl:for-each></parameter>
      <parameter name="total"><xsl:value-of select="sum(v)"/></parameter>
    </parameters><footer>end</footer></result>
  </xsl:template>
</xsl:stylesheet>
