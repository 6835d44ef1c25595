/*
 * Maps one row of the GamePack table through ORMLite, keyed by packId, holding a pack's name,
 * level, cost, publish value, game type, insert time, currency and purchase state. Unlike
 * GameDetail, no field here has an initializer. Text fields read null until set, purchaseStatus
 * reads 0 and isPurchaged reads false.
 */
package com.Bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;

@DatabaseTable(tableName = "GamePack")
public class GamePackBean {

	@DatabaseField(id = true)
	private String packId;
	
	@DatabaseField
	private String packName;
	
	@DatabaseField
	private String packLevel;

	@DatabaseField
	private String packCost;

	@DatabaseField
	private String packPublish;

	/**
	 * An integer purchase state kept alongside the boolean isPurchaged. Nothing here derives one
	 * from the other or keeps them in step.
	 */
	@DatabaseField
	private int purchaseStatus;
	
	@DatabaseField
	private String packGameType;
	
	@DatabaseField
	private String productInsertTime;
	
	@DatabaseField
	private String currency;
		
	@DatabaseField
	private boolean isPurchaged;
	
	/**
	 * Has no DatabaseField annotation, so ORMLite neither stores nor loads it. It is null on
	 * objects read from the table until setGameDetails is called.
	 */
	private ArrayList<GameDetail> gameDetails;
	
	
	public String getPackId() {
		return packId;
	}

	public void setPackId(String packId) {
		this.packId = packId;
	}

	public String getPackName() {
		return packName;
	}

	public void setPackName(String packName) {
		this.packName = packName;
	}

	public String getPackLevel() {
		return packLevel;
	}

	public void setPackLevel(String packLevel) {
		this.packLevel = packLevel;
	}

	public String getPackCost() {
		return packCost;
	}

	public void setPackCost(String packCost) {
		this.packCost = packCost;
	}

	public String getPackPublish() {
		return packPublish;
	}

	public void setPackPublish(String packPublish) {
		this.packPublish = packPublish;
	}

	public int getPurchaseStatus() {
		return purchaseStatus;
	}

	public void setPurchaseStatus(int purchaseStatus) {
		this.purchaseStatus = purchaseStatus;
	}

	public String getPackGameType() {
		return packGameType;
	}

	public void setPackGameType(String packGameType) {
		this.packGameType = packGameType;
	}

	public String getProductInsertTime() {
		return productInsertTime;
	}

	public void setProductInsertTime(String productInsertTime) {
		this.productInsertTime = productInsertTime;
	}

	/**
	 * Returns the stored list itself, so changes made through the returned list show up in this
	 * bean.
	 */
	public ArrayList<GameDetail> getGameDetails() {
		return gameDetails;
	}

	public void setGameDetails(ArrayList<GameDetail> gameDetails) {
		this.gameDetails = gameDetails;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public boolean isPurchaged() {
		return isPurchaged;
	}

	public void setPurchaged(boolean isPurchaged) {
		this.isPurchaged = isPurchaged;
	}
	
}
