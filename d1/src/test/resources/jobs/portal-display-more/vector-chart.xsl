<?xml version="1.0"?>
<!-- The chart of the parameters it is given. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" omit-xml-declaration="yes"/>
  <xsl:param name="values"/>
  <xsl:param name="total"/>
  <xsl:template match="/"><chart type="bar" values="{$values}" total="{$total}"/></xsl:template>
</xsl:stylesheet>
