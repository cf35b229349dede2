package model;

import app.model.Article;

/**
 * An article shown in the opinions grid.
 */
public class OpinionArticle extends Article {
}
