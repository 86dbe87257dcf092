/*
 * Bean-style contract for an error that carries an int code, a description and an extended
 * description, each with a getter and setter.
 */
package net.brirono.sarcat.planificat.comu;

public abstract interface PlanificatErrorType
{
  public abstract int getCodi();
  
  public abstract void setCodi(int value);
  
  public abstract String getDescripcio();
  
  public abstract void setDescripcio(String value);
  
  public abstract String getDescripcioExtesa();
  
  public abstract void setDescripcioExtesa(String value);
}
