/*
 * Plain holder filled through setters and read through getters with no checks, so any field not
 * yet set is null.
 */
package com.telriria;

/**
 * Cardápio de um dia: a chave do dia, a data e cada prato.
 */
public class dia {

	/**
	 * Day key; the meal screens hold the service's keys here, such as segunda.
	 */
	private String Dia;
	/**
	 * May hold a date with a leading space, e.g. ' 01/06/2015', or Feriado for a day the saved
	 * page lacks.
	 */
	private String Data;
	/**
	 * Keeps the spaces around a split cell, e.g. 'Arroz 0 ' taken from 'Arroz 0 / Feijão 0'.
	 */
	private String Arroz;
	private String Feijao;
	private String Principal;
	private String Guarnicao;
	private String Salada;
	private String Suco;
	private String Sobremesa;

	public String getDia() {
		return Dia;
	}

	public void setDia(String dia) {
		Dia = dia;
	}

	public String getData() {
		return Data;
	}

	public void setData(String data) {
		Data = data;
	}

	public String getArroz() {
		return Arroz;
	}

	public void setArroz(String arroz) {
		Arroz = arroz;
	}

	public String getFeijao() {
		return Feijao;
	}

	public void setFeijao(String feijao) {
		Feijao = feijao;
	}

	public String getPrincipal() {
		return Principal;
	}

	public void setPrincipal(String principal) {
		Principal = principal;
	}

	public String getGuarnicao() {
		return Guarnicao;
	}

	public void setGuarnicao(String guarnicao) {
		Guarnicao = guarnicao;
	}

	public String getSalada() {
		return Salada;
	}

	public void setSalada(String salada) {
		Salada = salada;
	}

	public String getSuco() {
		return Suco;
	}

	public void setSuco(String suco) {
		Suco = suco;
	}

	public String getSobremesa() {
		return Sobremesa;
	}

	public void setSobremesa(String sobremesa) {
		Sobremesa = sobremesa;
	}
}
