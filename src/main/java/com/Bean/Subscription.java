/*
 * Defines an ORMLite-mapped table row for one subscription: its id, name, cost, type, purchase
 * flag, last game id, last date and currency. ORMLite creates instances through the implicit
 * no-argument constructor and fills the annotated fields. The getters and setters read and write
 * those fields without checks.
 */
package com.Bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable
public class Subscription {

	/**
	 * generatedId lets the database assign this key on insert; it has no accessor, so code here
	 * neither reads nor sets it.
	 */
	@DatabaseField(generatedId = true)
	private int _id;
	/**
	 * unique = true makes the database reject a second row with the same subscriptionId, so
	 * inserting a duplicate fails instead of adding a row.
	 */
	@DatabaseField(unique = true)
	private String subscriptionId;
	@DatabaseField
	private String subscriptionName;
	/**
	 * Stored as text rather than a number, so any arithmetic needs the caller to parse it first.
	 */
	@DatabaseField
	private String subscriptionCost;
	@DatabaseField
	private String subscriptionType;
	@DatabaseField
	private boolean isPurchased;
	@DatabaseField
	private String lastGameId;
	@DatabaseField
	private Date lastDate;
	@DatabaseField
	private String currency;

	public String getSubscriptionId() {
		return subscriptionId;
	}

	public void setSubscriptionId(String subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	public String getSubscriptionName() {
		return subscriptionName;
	}

	public void setSubscriptionName(String subscriptionName) {
		this.subscriptionName = subscriptionName;
	}

	public String getSubscriptionCost() {
		return subscriptionCost;
	}

	public void setSubscriptionCost(String subscriptionCost) {
		this.subscriptionCost = subscriptionCost;
	}

	public String getSubscriptionType() {
		return subscriptionType;
	}

	public void setSubscriptionType(String subscriptionType) {
		this.subscriptionType = subscriptionType;
	}

	public boolean isPurchased() {
		return isPurchased;
	}

	public void setPurchased(boolean isPurchased) {
		this.isPurchased = isPurchased;
	}

	public String getLastGameId() {
		return lastGameId;
	}

	public void setLastGameId(String lastGameId) {
		this.lastGameId = lastGameId;
	}

	public Date getLastDate() {
		return lastDate;
	}

	public void setLastDate(Date lastDate) {
		this.lastDate = lastDate;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

}
